/*
 * Row tap handler for AccountDiscoverAdapter: when checkboxes are hidden it makes this row the
 * single selection and rebinds all rows; when checkboxes are shown a tap does nothing.
 */
package app.bank.accounts;

import android.view.View;

public final class AccountItemClickListener implements View.OnClickListener {
    public final AccountDiscoverAdapter adapter;
    public final int position;

    public AccountItemClickListener(AccountDiscoverAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (!adapter.showCheckBoxes) {
            adapter.selectMode = 1;
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
    }
}
