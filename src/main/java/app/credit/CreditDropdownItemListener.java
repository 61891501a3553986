package app.credit;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;

/**
 * Item clicks for the dropdown lists of CreditListFragment. Action 0 picks a start year;
 * any other value picks a graduation month.
 */
public final class CreditDropdownItemListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final CreditListFragment owner;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (action) {
            case 0:
                owner.startYearInput.setFocusable(false);
                // position indexes yearOptions directly, so the list adapter must show that
                // array in the same order.
                owner.startYearInput.setText(owner.yearOptions[position]);
                AppUtils.moveCursorToEnd(owner.startYearInput);
                owner.startYearPopup.setVisibility(View.GONE);
                break;
            default:
                owner.graduateYearPopup.setVisibility(View.GONE);
                // MONTH_NAMES and MONTH_NUMBERS must follow the adapter's order. The graduation-year
                // field appears only after a month is chosen.
                owner.graduateMonthInput.setText(owner.MONTH_NAMES[position]);
                owner.graduateMonthPopup.setVisibility(View.GONE);
                owner.graduateYearLayout.setVisibility(View.VISIBLE);
                String monthNumber = owner.MONTH_NUMBERS[position];
                break;
        }
    }

    public CreditDropdownItemListener(CreditListFragment creditDetailsFragment, int action) {
        this.action = action;
        owner = creditDetailsFragment;
    }
}
