/*
 * Forwards a tap on the select-all checkbox to ConsentAccountAdapter.selectAll with the box's new
 * checked state, so every account is either selected or cleared.
 */
package app.bank.accounts;

import android.view.View;

public final class ConsentSelectAllListener implements View.OnClickListener {
    public final ConsentAccountAdapter adapter;

    public ConsentSelectAllListener(ConsentAccountAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.selectAllCheckBox.isChecked())
            adapter.selectAll(true);
        else
            adapter.selectAll(false);
    }
}
