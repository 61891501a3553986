package app.credit;

import android.view.View;

import analytics.CommonUtils;
import app.clicklisteners.DispatchRunnable;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

/**
 * one listener class for several CreditListFragment views; 0 opens the graduation month popup, 1 opens the
 * start month popup and updates the graduation fields, and any other index opens the start year popup and posts the
 * year task
 */
public final class DatePopupClickHandler implements View.OnClickListener {
    public final int action;
    public final CreditListFragment fragment;

    public DatePopupClickHandler(CreditListFragment sameCollegeDegreeFragment, int action) {
        this.action = action;
        this.fragment = sameCollegeDegreeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CreditListFragment sameCollegeDegreeFragment = this.fragment;
                sameCollegeDegreeFragment.graduateMonthPopup.setVisibility(View.VISIBLE);
                sameCollegeDegreeFragment.graduateYearPopup.setVisibility(View.GONE);
                sameCollegeDegreeFragment.graduateMonthError.setVisibility(View.INVISIBLE);
                sameCollegeDegreeFragment.graduateMonthLayout.setBackground(sameCollegeDegreeFragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                return;
            case 1:
                CreditListFragment sameCollegeDegreeFragment2 = this.fragment;
                sameCollegeDegreeFragment2.startMonthPopup.setVisibility(View.VISIBLE);
                // the graduation fields are asked for only when the start month and start year both hold at least one
                // character; either empty hides it
                if (CommonUtils.getTextLength(sameCollegeDegreeFragment2.startMonthInput) <= 0 || CommonUtils.getTextLength(sameCollegeDegreeFragment2.startYearInput) <= 0) {
                    sameCollegeDegreeFragment2.showErrorViews(View.GONE);
                } else {
                    sameCollegeDegreeFragment2.showErrorViews(View.VISIBLE);
                }
                // the keyboard is hidden only for startMonthInput
                KeyboardUtils.hideKeyboardFor(sameCollegeDegreeFragment2.startMonthInput, sameCollegeDegreeFragment2.getActivity());
                sameCollegeDegreeFragment2.startYearPopup.setVisibility(View.GONE);
                sameCollegeDegreeFragment2.startMonthError.setVisibility(View.INVISIBLE);
                sameCollegeDegreeFragment2.startMonthLayout.setBackground(sameCollegeDegreeFragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                return;
            default:
                CreditListFragment sameCollegeDegreeFragment3 = this.fragment;
                sameCollegeDegreeFragment3.startMonthPopup.setVisibility(View.GONE);
                sameCollegeDegreeFragment3.startYearPopup.setVisibility(View.VISIBLE);
                sameCollegeDegreeFragment3.startYearError.setVisibility(View.INVISIBLE);
                sameCollegeDegreeFragment3.startYearLayout.setBackground(sameCollegeDegreeFragment3.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                // the task runs later on the main thread through the scroll view's queue and is
                // given startYearInput
                sameCollegeDegreeFragment3.scrollView.post(new DispatchRunnable(sameCollegeDegreeFragment3, sameCollegeDegreeFragment3.startYearInput, 10));
                KeyboardUtils.hideKeyboard(sameCollegeDegreeFragment3.getActivity());
                return;
        }
    }
}
