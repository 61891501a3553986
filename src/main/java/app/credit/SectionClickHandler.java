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

    public SectionClickHandler(CreditCheckFragment creditCheckFragment, int i) {
        this.action = i;
        this.fragment = creditCheckFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CreditCheckFragment creditCheckFragment = this.fragment;
                creditCheckFragment.selectionLayout.setVisibility(View.GONE);
                creditCheckFragment.searchLayout.setVisibility(View.GONE);
                creditCheckFragment.listContainer.setVisibility(View.GONE);
                creditCheckFragment.monthListLayout.setVisibility(View.GONE);
                // the list comes back only when the month field holds exactly four characters; any
                // other length leaves all four areas hidden
                if (CommonUtils.getTextLength(creditCheckFragment.monthInput) == 4) {
                    creditCheckFragment.setListVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                CreditCheckFragment creditCheckFragment2 = this.fragment;
                // the month list is made visible before the input check, so blank input leaves it
                // showing whatever items it last held
                creditCheckFragment2.monthListLayout.setVisibility(View.VISIBLE);
                creditCheckFragment2.searchLayout.setVisibility(View.GONE);
                creditCheckFragment2.dropdownBox.setBackgroundDrawable(creditCheckFragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                creditCheckFragment2.messageView.setVisibility(View.GONE);
                String trim = creditCheckFragment2.monthInput.getText().toString().trim();
                // text that is empty after trimming, including whitespace only, skips the refill
                if (!"".equalsIgnoreCase(trim) && !trim.equalsIgnoreCase(null)) {
                    creditCheckFragment2.monthListLayout.setVisibility(View.VISIBLE);
                    // non-digit text throws NumberFormatException here, so the field must hold
                    // digits only
                    int parseInt = Integer.parseInt(trim);
                    int i = 0;
                    // the six values after the entered one, highest first
                    for (int i2 = parseInt + 6; i2 >= parseInt + 1; i2--) {
                        // entering 2020 fills monthItems[0..5] with "2026" down to "2021";
                        // monthItems needs at least six slots
                        creditCheckFragment2.monthItems[i] = ImageCaptureUtils.concatStringInt("", i2);
                        i++;
                    }
                    creditCheckFragment2.monthList.setAdapter(new MonthListAdapter(creditCheckFragment2.monthItems, creditCheckFragment2.getActivity()));
                    return;
                }
                return;
            default:
                CreditCheckFragment creditCheckFragment3 = this.fragment;
                creditCheckFragment3.selectionLayout.setVisibility(View.VISIBLE);
                creditCheckFragment3.setListVisibility(View.GONE);
                KeyboardUtils.hideKeyboardFor(creditCheckFragment3.keyboardInput, creditCheckFragment3.getActivity());
                creditCheckFragment3.listContainer.setVisibility(View.GONE);
                creditCheckFragment3.hintView.setVisibility(View.INVISIBLE);
                creditCheckFragment3.inputBox.setBackground(creditCheckFragment3.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                // the list is hidden first and shown again only when the month field holds exactly
                // four characters
                if (CommonUtils.getTextLength(creditCheckFragment3.monthInput) == 4) {
                    creditCheckFragment3.setListVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
