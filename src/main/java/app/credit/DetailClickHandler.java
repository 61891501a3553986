package app.credit;

import android.view.View;

import analytics.CommonUtils;
import adapter2.MonthListAdapter;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

/**
 * one listener class for several same-college views; 0 hides the lists, 1 opens the year list, and
 * any other index opens the dropdown and rechecks submit
 */
public final class DetailClickHandler implements View.OnClickListener {
    public final int action;
    public final SameCollegeDegreeFragment fragment;

    public DetailClickHandler(SameCollegeDegreeFragment sameCollegeDegreeFragment, int i) {
        this.action = i;
        this.fragment = sameCollegeDegreeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        switch (this.action) {
            case 0:
                SameCollegeDegreeFragment sameCollegeDegreeFragment = this.fragment;
                sameCollegeDegreeFragment.collegeDropdown.setVisibility(View.GONE);
                sameCollegeDegreeFragment.collegeListLayout.setVisibility(View.GONE);
                sameCollegeDegreeFragment.collegeError.setVisibility(View.GONE);
                sameCollegeDegreeFragment.resultLayout.setVisibility(View.GONE);
                // submit comes back only when the year field holds exactly four characters, for
                // example "2019"
                if (CommonUtils.getTextLength(sameCollegeDegreeFragment.yearInput) == 4) {
                    sameCollegeDegreeFragment.setSubmitVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                SameCollegeDegreeFragment sameCollegeDegreeFragment2 = this.fragment;
                sameCollegeDegreeFragment2.resultLayout.setVisibility(View.VISIBLE);
                sameCollegeDegreeFragment2.collegeListLayout.setVisibility(View.GONE);
                sameCollegeDegreeFragment2.selectBox.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
                sameCollegeDegreeFragment2.hintText.setVisibility(View.GONE);
                String trim = sameCollegeDegreeFragment2.yearInput.getText().toString().trim();
                // blank input skips the refill, but resultLayout was already made visible above
                if (!"".equalsIgnoreCase(trim)) {
                    sameCollegeDegreeFragment2.resultLayout.setVisibility(View.VISIBLE);
                    // non-digit text throws NumberFormatException here
                    int parseInt = Integer.parseInt(trim);
                    // the six years after the entered one, latest first
                    for (int i2 = parseInt + 6; i2 >= parseInt + 1; i2--) {
                        // entering 2018 fills collegeItems[0..5] with "2024" down to "2019";
                        // collegeItems needs at least six slots
                        sameCollegeDegreeFragment2.collegeItems[i] = ImageCaptureUtils.concatStringInt("", i2);
                        i++;
                    }
                    sameCollegeDegreeFragment2.collegeList.setAdapter(new MonthListAdapter(sameCollegeDegreeFragment2.collegeItems, sameCollegeDegreeFragment2.getActivity()));
                    return;
                }
                return;
            default:
                SameCollegeDegreeFragment sameCollegeDegreeFragment3 = this.fragment;
                sameCollegeDegreeFragment3.collegeDropdown.setVisibility(View.VISIBLE);
                // submit is hidden first and shown again only for a four-character year
                sameCollegeDegreeFragment3.setSubmitVisibility(View.GONE);
                KeyboardUtils.hideKeyboardFor(sameCollegeDegreeFragment3.collegeInput, sameCollegeDegreeFragment3.getActivity());
                sameCollegeDegreeFragment3.collegeError.setVisibility(View.GONE);
                sameCollegeDegreeFragment3.collegeHint.setVisibility(View.INVISIBLE);
                sameCollegeDegreeFragment3.dropdownBox.setBackground(sameCollegeDegreeFragment3.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                if (CommonUtils.getTextLength(sameCollegeDegreeFragment3.yearInput) == 4) {
                    sameCollegeDegreeFragment3.setSubmitVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
