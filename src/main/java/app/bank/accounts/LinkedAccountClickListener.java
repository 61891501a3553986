/*
 * Row tap handler for AccountDiscoverAdapter2: with checkboxes hidden it sets selectionMode to 1
 * and makes this position the selected one, then rebinds all rows; otherwise a tap does nothing.
 */
package app.bank.accounts;

import android.view.View;

public final class LinkedAccountClickListener implements View.OnClickListener {
    public final AccountDiscoverAdapter2 adapter;
    public final int position;

    public LinkedAccountClickListener(AccountDiscoverAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (!adapter.showCheckboxes) {
            adapter.selectionMode = 1;
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
    }
}
