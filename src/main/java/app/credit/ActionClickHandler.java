package app.credit;

import android.view.View;

import adapter2.MonthListAdapter;
import app.dispatch2.DispatchTask;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

/**
 * one listener class for several credit-check views; 0 fills the graduation year list, 1 opens the graduation month popup, 2
 * closes it and fills the year list, and any other index opens the start year popup
 */
public final class ActionClickHandler implements View.OnClickListener {
    public final int action;
    public final CreditCheckFragment fragment;

    public ActionClickHandler(CreditCheckFragment creditCheckFragment, int action) {
        this.action = action;
        this.fragment = creditCheckFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CreditCheckFragment creditCheckFragment = this.fragment;
                String trim = creditCheckFragment.startYearInput.getText().toString().trim();
                // blank input after trimming leaves the graduation year popup untouched and hidden if it was
                // hidden
                if (!"".equalsIgnoreCase(trim) && !trim.equalsIgnoreCase(null)) {
                    creditCheckFragment.graduateYearPopup.setVisibility(View.VISIBLE);
                    // non-digit text throws NumberFormatException here
                    int enteredYear = Integer.parseInt(trim);
                    int i = 0;
                    // the six values after the entered one, highest first
                    for (int year = enteredYear + 6; year >= enteredYear + 1; year--) {
                        // entering 1995 fills firstIteamScroll[0..5] with "2001" down to "1996";
                        // firstIteamScroll needs at least six slots
                        creditCheckFragment.firstIteamScroll[i] = ImageCaptureUtils.concatStringInt("", year);
                        i++;
                    }
                    creditCheckFragment.graduateYearList.setAdapter(new MonthListAdapter(creditCheckFragment.firstIteamScroll, creditCheckFragment.getActivity()));
                    return;
                }
                return;
            case 1:
                CreditCheckFragment creditCheckFragment2 = this.fragment;
                creditCheckFragment2.graduateMonthPopup.setVisibility(View.VISIBLE);
                creditCheckFragment2.graduateYearPopup.setVisibility(View.GONE);
                creditCheckFragment2.errorGraduateMonthText.setVisibility(View.INVISIBLE);
                creditCheckFragment2.graduateMonthLayout.setBackground(creditCheckFragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                return;
            case 2:
                CreditCheckFragment creditCheckFragment3 = this.fragment;
                creditCheckFragment3.graduateMonthPopup.setVisibility(View.GONE);
                creditCheckFragment3.graduateYearLayout.setBackgroundDrawable(creditCheckFragment3.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                creditCheckFragment3.errorGraduateYearText.setVisibility(View.GONE);
                String trim2 = creditCheckFragment3.startYearInput.getText().toString().trim();
                // the graduation year popup stays hidden on blank input because it is made visible only
                // inside this check
                if (!"".equalsIgnoreCase(trim2) && !trim2.equalsIgnoreCase(null)) {
                    creditCheckFragment3.graduateYearPopup.setVisibility(View.VISIBLE);
                    int enteredYear = Integer.parseInt(trim2);
                    int i = 0;
                    // same fill as action 0: entering 10 gives "16" down to "11"
                    for (int year = enteredYear + 6; year >= enteredYear + 1; year--) {
                        creditCheckFragment3.firstIteamScroll[i] = ImageCaptureUtils.concatStringInt("", year);
                        i++;
                    }
                    creditCheckFragment3.graduateYearList.setAdapter(new MonthListAdapter(creditCheckFragment3.firstIteamScroll, creditCheckFragment3.getActivity()));
                    return;
                }
                return;
            default:
                CreditCheckFragment creditCheckFragment4 = this.fragment;
                creditCheckFragment4.startMonthPopup.setVisibility(View.GONE);
                creditCheckFragment4.startYearPopup.setVisibility(View.VISIBLE);
                creditCheckFragment4.errorStartYearText.setVisibility(View.INVISIBLE);
                creditCheckFragment4.startYearLayout.setBackground(creditCheckFragment4.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                // the task runs later on the main thread through the scroll view's queue, after
                // this click returns; it is given startYearInput
                creditCheckFragment4.scrollAddress.post(new DispatchTask(creditCheckFragment4, creditCheckFragment4.startYearInput, 14));
                KeyboardUtils.hideKeyboard(creditCheckFragment4.getActivity());
                return;
        }
    }
}
