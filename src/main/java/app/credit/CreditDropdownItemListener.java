package app.credit;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;

/**
 * Item clicks for the dropdown lists of SameCollegeDegreeFragment. Action 0 picks a start year;
 * any other value picks a degree.
 */
public final class CreditDropdownItemListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final SameCollegeDegreeFragment owner;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (action) {
            case 0:
                owner.startYearInput.setFocusable(false);
                // position indexes startYearOptions directly, so the list adapter must show that
                // array in the same order.
                owner.startYearInput.setText(owner.startYearOptions[position]);
                AppUtils.moveCursorToEnd(owner.startYearInput);
                owner.startYearDropdown.setVisibility(View.GONE);
                break;
            default:
                owner.passingYearDropdown.setVisibility(View.GONE);
                // degreeNames and degreeIds must follow the adapter's order. The passing-year
                // field appears only after a degree is chosen.
                owner.degreeText.setText(owner.degreeNames[position]);
                owner.degreeDropdown.setVisibility(View.GONE);
                owner.passingYearField.setVisibility(View.VISIBLE);
                String degreeId = owner.degreeIds[position];
                break;
        }
    }

    public CreditDropdownItemListener(SameCollegeDegreeFragment creditDetailsFragment, int i) {
        action = i;
        owner = creditDetailsFragment;
    }
}
