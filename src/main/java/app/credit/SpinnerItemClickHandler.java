package app.credit;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;

/**
 * item clicks for the credit-check lists; 0 puts monthNames[i] in the month field, and any other
 * index shows monthLabels[i] and closes search
 */
public final class SpinnerItemClickHandler implements AdapterView.OnItemClickListener {
    public final int action;
    public final CreditCheckFragment creditCheckFragment;

    public SpinnerItemClickHandler(CreditCheckFragment creditCheckFragment, int i) {
        this.action = i;
        this.creditCheckFragment = creditCheckFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.action) {
            case 0:
                CreditCheckFragment creditCheckFragment = this.creditCheckFragment;
                // the field stops taking focus after a pick, so it can't be typed into
                creditCheckFragment.monthInput.setFocusable(false);
                // the position indexes monthNames directly, so the array must match the adapter's
                // order and length
                creditCheckFragment.monthInput.setText(creditCheckFragment.monthNames[i]);
                AppUtils.moveCursorToEnd(creditCheckFragment.monthInput);
                creditCheckFragment.listContainer.setVisibility(View.GONE);
                return;
            default:
                CreditCheckFragment creditCheckFragment2 = this.creditCheckFragment;
                // the position indexes monthLabels and monthCodes directly, so both must match the
                // list's order
                creditCheckFragment2.selectedText.setText(creditCheckFragment2.monthLabels[i]);
                creditCheckFragment2.searchLayout.setVisibility(View.GONE);
                creditCheckFragment2.dropdownBox.setVisibility(View.VISIBLE);
                String str = creditCheckFragment2.monthCodes[i];
                return;
        }
    }
}
