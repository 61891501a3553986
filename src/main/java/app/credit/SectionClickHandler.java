package app.credit;

import android.view.View;

import analytics.CommonUtils;
import adapter2.MonthListAdapter;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

/**
 * one listener class for several credit-check views; the action index fixed at construction picks
 * the branch, and any index other than 0 or 1 runs the default branch
 */
public final class SectionClickHandler implements View.OnClickListener {
    public final int action;
    public final CreditCheckFragment fragment;

    public SectionClickHandler(CreditCheckFragment creditCheckFragment, int action) {
        this.action = action;
        this.fragment = creditCheckFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CreditCheckFragment creditCheckFragment = this.fragment;
                creditCheckFragment.startMonthPopup.setVisibility(View.GONE);
                creditCheckFragment.graduateMonthPopup.setVisibility(View.GONE);
                creditCheckFragment.startYearPopup.setVisibility(View.GONE);
                creditCheckFragment.graduateYearPopup.setVisibility(View.GONE);
                // the dropdown comes back only when the start year holds exactly four characters; any
                // other length leaves all four areas hidden
                if (CommonUtils.getTextLength(creditCheckFragment.startYearInput) == 4) {
                    creditCheckFragment.setDropdownVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                CreditCheckFragment creditCheckFragment2 = this.fragment;
                // the graduation year popup is made visible before the input check, so blank input leaves it
                // showing whatever items it last held
                creditCheckFragment2.graduateYearPopup.setVisibility(View.VISIBLE);
                creditCheckFragment2.graduateMonthPopup.setVisibility(View.GONE);
                creditCheckFragment2.graduateYearLayout.setBackgroundDrawable(creditCheckFragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                creditCheckFragment2.errorGraduateYearText.setVisibility(View.GONE);
                String trim = creditCheckFragment2.startYearInput.getText().toString().trim();
                // text that is empty after trimming, including whitespace only, skips the refill
                if (!"".equalsIgnoreCase(trim) && !trim.equalsIgnoreCase(null)) {
                    creditCheckFragment2.graduateYearPopup.setVisibility(View.VISIBLE);
                    // non-digit text throws NumberFormatException here, so the field must hold
                    // digits only
                    int enteredYear = Integer.parseInt(trim);
                    int i = 0;
                    // the six values after the entered one, highest first
                    for (int year = enteredYear + 6; year >= enteredYear + 1; year--) {
                        // entering 2020 fills firstIteamScroll[0..5] with "2026" down to "2021";
                        // firstIteamScroll needs at least six slots
                        creditCheckFragment2.firstIteamScroll[i] = ImageCaptureUtils.concatStringInt("", year);
                        i++;
                    }
                    creditCheckFragment2.graduateYearList.setAdapter(new MonthListAdapter(creditCheckFragment2.firstIteamScroll, creditCheckFragment2.getActivity()));
                    return;
                }
                return;
            default:
                CreditCheckFragment creditCheckFragment3 = this.fragment;
                creditCheckFragment3.startMonthPopup.setVisibility(View.VISIBLE);
                creditCheckFragment3.setDropdownVisibility(View.GONE);
                KeyboardUtils.hideKeyboardFor(creditCheckFragment3.startMonthInput, creditCheckFragment3.getActivity());
                creditCheckFragment3.startYearPopup.setVisibility(View.GONE);
                creditCheckFragment3.errorStartMonthText.setVisibility(View.INVISIBLE);
                creditCheckFragment3.startMonthLayout.setBackground(creditCheckFragment3.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                // the dropdown is hidden first and shown again only when the start year holds exactly
                // four characters
                if (CommonUtils.getTextLength(creditCheckFragment3.startYearInput) == 4) {
                    creditCheckFragment3.setDropdownVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
