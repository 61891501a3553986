package app.credit;

import android.view.View;

import adapter2.MonthListAdapter;
import app.dispatch2.DispatchTask;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

/**
 * one listener class for several credit-check views; 0 fills the month list, 1 opens search, 2
 * closes search and fills the list, and any other index opens the picker
 */
public final class ActionClickHandler implements View.OnClickListener {
    public final int action;
    public final CreditCheckFragment fragment;

    public ActionClickHandler(CreditCheckFragment creditCheckFragment, int i) {
        this.action = i;
        this.fragment = creditCheckFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CreditCheckFragment creditCheckFragment = this.fragment;
                String trim = creditCheckFragment.monthInput.getText().toString().trim();
                // blank input after trimming leaves the month list untouched and hidden if it was
                // hidden
                if (!"".equalsIgnoreCase(trim) && !trim.equalsIgnoreCase(null)) {
                    creditCheckFragment.monthListLayout.setVisibility(View.VISIBLE);
                    // non-digit text throws NumberFormatException here
                    int parseInt = Integer.parseInt(trim);
                    int i = 0;
                    // the six values after the entered one, highest first
                    for (int i2 = parseInt + 6; i2 >= parseInt + 1; i2--) {
                        // entering 1995 fills monthItems[0..5] with "2001" down to "1996";
                        // monthItems needs at least six slots
                        creditCheckFragment.monthItems[i] = ImageCaptureUtils.concatStringInt("", i2);
                        i++;
                    }
                    creditCheckFragment.monthList.setAdapter(new MonthListAdapter(creditCheckFragment.monthItems, creditCheckFragment.getActivity()));
                    return;
                }
                return;
            case 1:
                CreditCheckFragment creditCheckFragment2 = this.fragment;
                creditCheckFragment2.searchLayout.setVisibility(View.VISIBLE);
                creditCheckFragment2.monthListLayout.setVisibility(View.GONE);
                creditCheckFragment2.arrowIcon.setVisibility(View.INVISIBLE);
                creditCheckFragment2.closeBox.setBackground(creditCheckFragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                return;
            case 2:
                CreditCheckFragment creditCheckFragment3 = this.fragment;
                creditCheckFragment3.searchLayout.setVisibility(View.GONE);
                creditCheckFragment3.dropdownBox.setBackgroundDrawable(creditCheckFragment3.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                creditCheckFragment3.messageView.setVisibility(View.GONE);
                String trim2 = creditCheckFragment3.monthInput.getText().toString().trim();
                // the month list stays hidden on blank input because it is made visible only
                // inside this check
                if (!"".equalsIgnoreCase(trim2) && !trim2.equalsIgnoreCase(null)) {
                    creditCheckFragment3.monthListLayout.setVisibility(View.VISIBLE);
                    int parseInt2 = Integer.parseInt(trim2);
                    int i3 = 0;
                    // same fill as action 0: entering 10 gives "16" down to "11"
                    for (int i4 = parseInt2 + 6; i4 >= parseInt2 + 1; i4--) {
                        creditCheckFragment3.monthItems[i3] = ImageCaptureUtils.concatStringInt("", i4);
                        i3++;
                    }
                    creditCheckFragment3.monthList.setAdapter(new MonthListAdapter(creditCheckFragment3.monthItems, creditCheckFragment3.getActivity()));
                    return;
                }
                return;
            default:
                CreditCheckFragment creditCheckFragment4 = this.fragment;
                creditCheckFragment4.selectionLayout.setVisibility(View.GONE);
                creditCheckFragment4.listContainer.setVisibility(View.VISIBLE);
                creditCheckFragment4.errorIcon.setVisibility(View.INVISIBLE);
                creditCheckFragment4.pickerBox.setBackground(creditCheckFragment4.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                // the task runs later on the main thread through the picker list's queue, after
                // this click returns; it is given monthInput
                creditCheckFragment4.pickerList.post(new DispatchTask(creditCheckFragment4, creditCheckFragment4.monthInput, 14));
                KeyboardUtils.hideKeyboard(creditCheckFragment4.getActivity());
                return;
        }
    }
}
