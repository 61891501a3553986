package app.credit;

import android.view.View;
import android.widget.EditText;

import com.nordavex.app.R;

import analytics.CommonUtils;
import app.inapp.messaging.InAppRunnable;
import app.utils.KeyboardUtils;

/**
 * One click handler shared by several views of CollegeFormFragment. action 0 opens the dropdown, 1
 * opens the options panel, and any other value closes the options panel.
 */
public final class ViewStateClickListener implements View.OnClickListener {
  public final int action;
  public final CollegeFormFragment fragment;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        CollegeFormFragment fragment = this.fragment;
        fragment.dropdownLayout.setVisibility(View.VISIBLE);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.errorIcon.setVisibility(View.INVISIBLE);
        // Resets the border to the neutral style so an earlier error highlight does not stay after
        // reopening.
        fragment.inputContainer.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        return;
      }
      case 1: {
        CollegeFormFragment fragment = this.fragment;
        fragment.optionsLayout.setVisibility(View.VISIBLE);
        // The button shows only when both inputs hold text.
        if (CommonUtils.getTextLength(fragment.firstInput) > 0 && CommonUtils.getTextLength(fragment.secondInput) > 0) {
          fragment.setButtonVisibility(View.VISIBLE);
        } else {
          fragment.setButtonVisibility(View.GONE);
        }
        KeyboardUtils.showKeyboard(fragment.focusedInput, fragment.getActivity());
        fragment.footerView.setVisibility(View.GONE);
        fragment.errorText.setVisibility(View.INVISIBLE);
        fragment.fieldContainer.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        return;
      }
      default: {
        CollegeFormFragment fragment = this.fragment;
        fragment.optionsLayout.setVisibility(View.GONE);
        fragment.footerView.setVisibility(View.VISIBLE);
        fragment.hintView.setVisibility(View.INVISIBLE);
        fragment.dropdownContainer.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        EditText secondInput = fragment.secondInput;
        // Posted to the container, so it runs on a later pass of the main loop after this handler
        // returns.
        fragment.container.post(new InAppRunnable(fragment, secondInput, 7));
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
