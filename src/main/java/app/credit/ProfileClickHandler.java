package app.credit;

import android.view.View;

import analytics.CommonUtils;
import app.clicklisteners.DispatchRunnable;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

/**
 * one listener class for several same-college views; 0 opens the college list, 1 closes the
 * dropdown and updates the submit button, and any other index shows the error area and posts the
 * year task
 */
public final class ProfileClickHandler implements View.OnClickListener {
    public final int action;
    public final SameCollegeDegreeFragment fragment;

    public ProfileClickHandler(SameCollegeDegreeFragment sameCollegeDegreeFragment, int i) {
        this.action = i;
        this.fragment = sameCollegeDegreeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SameCollegeDegreeFragment sameCollegeDegreeFragment = this.fragment;
                sameCollegeDegreeFragment.collegeListLayout.setVisibility(View.VISIBLE);
                sameCollegeDegreeFragment.resultLayout.setVisibility(View.GONE);
                sameCollegeDegreeFragment.collegeArrow.setVisibility(View.INVISIBLE);
                sameCollegeDegreeFragment.collegeBox.setBackground(sameCollegeDegreeFragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                return;
            case 1:
                SameCollegeDegreeFragment sameCollegeDegreeFragment2 = this.fragment;
                sameCollegeDegreeFragment2.collegeDropdown.setVisibility(View.VISIBLE);
                // submit is shown only when both start-year and year inputs hold at least one
                // character; either empty hides it
                if (CommonUtils.getTextLength(sameCollegeDegreeFragment2.startYearInput) <= 0 || CommonUtils.getTextLength(sameCollegeDegreeFragment2.yearInput) <= 0) {
                    sameCollegeDegreeFragment2.setSubmitVisibility(View.GONE);
                } else {
                    sameCollegeDegreeFragment2.setSubmitVisibility(View.VISIBLE);
                }
                // the keyboard is hidden only for collegeInput
                KeyboardUtils.hideKeyboardFor(sameCollegeDegreeFragment2.collegeInput, sameCollegeDegreeFragment2.getActivity());
                sameCollegeDegreeFragment2.collegeError.setVisibility(View.GONE);
                sameCollegeDegreeFragment2.collegeHint.setVisibility(View.INVISIBLE);
                sameCollegeDegreeFragment2.dropdownBox.setBackground(sameCollegeDegreeFragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                return;
            default:
                SameCollegeDegreeFragment sameCollegeDegreeFragment3 = this.fragment;
                sameCollegeDegreeFragment3.collegeDropdown.setVisibility(View.GONE);
                sameCollegeDegreeFragment3.collegeError.setVisibility(View.VISIBLE);
                sameCollegeDegreeFragment3.collegeIcon.setVisibility(View.INVISIBLE);
                sameCollegeDegreeFragment3.inputBox.setBackground(sameCollegeDegreeFragment3.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                // the task runs later on the main thread through the container's queue and is
                // given yearInput
                sameCollegeDegreeFragment3.container.post(new DispatchRunnable(sameCollegeDegreeFragment3, sameCollegeDegreeFragment3.yearInput, 10));
                KeyboardUtils.hideKeyboard(sameCollegeDegreeFragment3.getActivity());
                return;
        }
    }
}
