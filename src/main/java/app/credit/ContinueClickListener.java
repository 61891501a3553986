package app.credit;

import android.view.View;

import com.nordavex.app.R;

import app.analytics2.CommonUtils;
import app.dispatch2.DispatchTask;
import app.utils.KeyboardUtils;

/**
 * One click handler shared by several views of CreditCheckFragment, the counterpart of
 * ViewStateClickListener on the same-college form. action 0 opens the graduation month popup, 1
 * opens the start month popup, and any other value closes it and opens the start year popup.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final int action;
    public final CreditCheckFragment fragment;

    public ContinueClickListener(CreditCheckFragment creditCheckFragment, int action) {
        this.action = action;
        this.fragment = creditCheckFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                fragment.graduateMonthPopup.setVisibility(View.VISIBLE);
                fragment.graduateYearPopup.setVisibility(View.GONE);
                fragment.errorGraduateMonthText.setVisibility(View.INVISIBLE);
                // Resets the border so an earlier error highlight does not stay after reopening.
                fragment.graduateMonthLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                return;
            }
            case 1: {
                fragment.startMonthPopup.setVisibility(View.VISIBLE);
                // The graduation fields are asked for only when both start inputs hold text.
                if (CommonUtils.getTextLength(fragment.startMonthInput) > 0 && CommonUtils.getTextLength(fragment.startYearInput) > 0) {
                    fragment.setDropdownVisibility(View.VISIBLE);
                } else {
                    fragment.setDropdownVisibility(View.GONE);
                }
                KeyboardUtils.hideKeyboardFor(fragment.startMonthInput, fragment.getActivity());
                fragment.startYearPopup.setVisibility(View.GONE);
                fragment.errorStartMonthText.setVisibility(View.INVISIBLE);
                fragment.startMonthLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                return;
            }
            default: {
                fragment.startMonthPopup.setVisibility(View.GONE);
                fragment.startYearPopup.setVisibility(View.VISIBLE);
                fragment.errorStartYearText.setVisibility(View.INVISIBLE);
                fragment.startYearLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                // Posted to the scroll view, so the start year field is scrolled into view on a
                // later pass of the main loop, after this handler returns.
                fragment.scrollAddress.post(new DispatchTask(fragment, fragment.startYearInput, 14));
                KeyboardUtils.hideKeyboard(fragment.getActivity());
            }
        }
    }
}
