package app.credit;

import android.view.View;

import analytics.CommonUtils;
import adapter2.MonthListAdapter;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

/**
 * one listener class for several CreditListFragment views; 0 hides the popups, 1 opens the graduation year list, and
 * any other index opens the start month popup and rechecks the graduation fields
 */
public final class DetailClickHandler implements View.OnClickListener {
    public final int action;
    public final CreditListFragment fragment;

    public DetailClickHandler(CreditListFragment sameCollegeDegreeFragment, int action) {
        this.action = action;
        this.fragment = sameCollegeDegreeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        switch (this.action) {
            case 0:
                CreditListFragment sameCollegeDegreeFragment = this.fragment;
                sameCollegeDegreeFragment.startMonthPopup.setVisibility(View.GONE);
                sameCollegeDegreeFragment.graduateMonthPopup.setVisibility(View.GONE);
                sameCollegeDegreeFragment.startYearPopup.setVisibility(View.GONE);
                sameCollegeDegreeFragment.graduateYearPopup.setVisibility(View.GONE);
                // the graduation fields come back only when the start year holds exactly four characters, for
                // example "2019"
                if (CommonUtils.getTextLength(sameCollegeDegreeFragment.startYearInput) == 4) {
                    sameCollegeDegreeFragment.showErrorViews(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                CreditListFragment sameCollegeDegreeFragment2 = this.fragment;
                sameCollegeDegreeFragment2.graduateYearPopup.setVisibility(View.VISIBLE);
                sameCollegeDegreeFragment2.graduateMonthPopup.setVisibility(View.GONE);
                sameCollegeDegreeFragment2.graduateYearLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
                sameCollegeDegreeFragment2.graduateYearError.setVisibility(View.GONE);
                String trim = sameCollegeDegreeFragment2.startYearInput.getText().toString().trim();
                // blank input skips the refill, but graduateYearPopup was already made visible above
                if (!"".equalsIgnoreCase(trim)) {
                    sameCollegeDegreeFragment2.graduateYearPopup.setVisibility(View.VISIBLE);
                    // non-digit text throws NumberFormatException here
                    int enteredYear = Integer.parseInt(trim);
                    // the six years after the entered one, latest first
                    for (int year = enteredYear + 6; year >= enteredYear + 1; year--) {
                        // entering 2018 fills studyOfFields[0..5] with "2024" down to "2019";
                        // studyOfFields needs at least six slots
                        sameCollegeDegreeFragment2.studyOfFields[i] = ImageCaptureUtils.concatStringInt("", year);
                        i++;
                    }
                    sameCollegeDegreeFragment2.graduateYearList.setAdapter(new MonthListAdapter(sameCollegeDegreeFragment2.studyOfFields, sameCollegeDegreeFragment2.getActivity()));
                    return;
                }
                return;
            default:
                CreditListFragment sameCollegeDegreeFragment3 = this.fragment;
                sameCollegeDegreeFragment3.startMonthPopup.setVisibility(View.VISIBLE);
                // showErrorViews shows the graduation fields whatever it is passed
                sameCollegeDegreeFragment3.showErrorViews(View.GONE);
                KeyboardUtils.hideKeyboardFor(sameCollegeDegreeFragment3.startMonthInput, sameCollegeDegreeFragment3.getActivity());
                sameCollegeDegreeFragment3.startYearPopup.setVisibility(View.GONE);
                sameCollegeDegreeFragment3.startMonthError.setVisibility(View.INVISIBLE);
                sameCollegeDegreeFragment3.startMonthLayout.setBackground(sameCollegeDegreeFragment3.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                if (CommonUtils.getTextLength(sameCollegeDegreeFragment3.startYearInput) == 4) {
                    sameCollegeDegreeFragment3.showErrorViews(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
