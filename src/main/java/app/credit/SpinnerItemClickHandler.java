package app.credit;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;

/**
 * item clicks for the credit-check lists; 0 puts startYear[position] in the start year field, and any other
 * index shows months[position] in the graduation month field and closes its popup
 */
public final class SpinnerItemClickHandler implements AdapterView.OnItemClickListener {
    public final int action;
    public final CreditCheckFragment creditCheckFragment;

    public SpinnerItemClickHandler(CreditCheckFragment creditCheckFragment, int action) {
        this.action = action;
        this.creditCheckFragment = creditCheckFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.action) {
            case 0:
                CreditCheckFragment creditCheckFragment = this.creditCheckFragment;
                // the field stops taking focus after a pick, so it can't be typed into
                creditCheckFragment.startYearInput.setFocusable(false);
                // the position indexes startYear directly, so the array must match the adapter's
                // order and length
                creditCheckFragment.startYearInput.setText(creditCheckFragment.startYear[position]);
                AppUtils.moveCursorToEnd(creditCheckFragment.startYearInput);
                creditCheckFragment.startYearPopup.setVisibility(View.GONE);
                return;
            default:
                CreditCheckFragment creditCheckFragment2 = this.creditCheckFragment;
                // the position indexes months and monthValue directly, so both must match the
                // list's order
                creditCheckFragment2.graduateMonthInput.setText(creditCheckFragment2.months[position]);
                creditCheckFragment2.graduateMonthPopup.setVisibility(View.GONE);
                creditCheckFragment2.graduateYearLayout.setVisibility(View.VISIBLE);
                String monthValue = creditCheckFragment2.monthValue[position];
                return;
        }
    }
}
