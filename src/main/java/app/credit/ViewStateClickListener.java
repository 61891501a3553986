package app.credit;

import android.view.View;
import android.widget.EditText;

import com.nordavex.app.R;

import analytics.CommonUtils;
import app.inapp.messaging.InAppRunnable;
import app.utils.KeyboardUtils;

/**
 * One click handler shared by several views of CollegeFormFragment. action 0 opens the graduation month popup, 1
 * opens the start month popup, and any other value closes it and opens the start year popup.
 */
public final class ViewStateClickListener implements View.OnClickListener {
  public final int action;
  public final CollegeFormFragment fragment;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        CollegeFormFragment fragment = this.fragment;
        fragment.graduateMonthPopup.setVisibility(View.VISIBLE);
        fragment.graduateYearPopup.setVisibility(View.GONE);
        fragment.errorText2.setVisibility(View.INVISIBLE);
        // Resets the border to the neutral style so an earlier error highlight does not stay after
        // reopening.
        fragment.expectMonthLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        return;
      }
      case 1: {
        CollegeFormFragment fragment = this.fragment;
        fragment.startPopup.setVisibility(View.VISIBLE);
        // The graduation fields are asked for only when both start inputs hold text.
        if (CommonUtils.getTextLength(fragment.startMonthInput) > 0 && CommonUtils.getTextLength(fragment.startYearInput) > 0) {
          fragment.showFields(View.VISIBLE);
        } else {
          fragment.showFields(View.GONE);
        }
        KeyboardUtils.showKeyboard(fragment.startMonthInput, fragment.getActivity());
        fragment.startYearPopup.setVisibility(View.GONE);
        fragment.errorText.setVisibility(View.INVISIBLE);
        fragment.startMonthLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        return;
      }
      default: {
        CollegeFormFragment fragment = this.fragment;
        fragment.startPopup.setVisibility(View.GONE);
        fragment.startYearPopup.setVisibility(View.VISIBLE);
        fragment.errorText1.setVisibility(View.INVISIBLE);
        fragment.startYearLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        EditText startYearInput = fragment.startYearInput;
        // Posted to the scroll view, so it runs on a later pass of the main loop after this handler
        // returns.
        fragment.scrollView.post(new InAppRunnable(fragment, startYearInput, 7));
        KeyboardUtils.hideKeyboard(fragment.getActivity());
        return;
      }
    }
  }

  public ViewStateClickListener(CollegeFormFragment collegeFormFragment, int action) {
    this.action = action;
    this.fragment = collegeFormFragment;
  }

}
