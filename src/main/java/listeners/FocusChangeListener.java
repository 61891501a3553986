package listeners;

import android.view.View;

import app.emi.EmiDetailsAdapter;

/**
 * Focus listener of an EMI row's amount field (EmiDetailsAdapter, kind 1): gaining focus puts the
 * cursor after the last character.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final EmiDetailsAdapter adapter;
    public final EmiDetailsAdapter.DetailViewHolder holder;
    public final int kind;

    public FocusChangeListener(EmiDetailsAdapter adapter, EmiDetailsAdapter.DetailViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            holder.amountInput.setSelection(holder.amountInput.getText().length());
        }
    }
}
