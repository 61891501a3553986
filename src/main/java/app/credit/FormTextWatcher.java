package app.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege;

import analytics.CommonUtils;
import app.util.ImageCaptureUtils;

public final class FormTextWatcher
  implements TextWatcher {

  public final CollegeFormFragment fragment;

  public FormTextWatcher(CollegeFormFragment collegeFormFragment) {
    this.fragment = collegeFormFragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Both blocks set the same button, so the second, which keys on a four-character year, decides
    // the final state.
    if (ImageCaptureUtils.textMatchesIgnoreCase(fragment.secondInput, "")) {
      fragment.setButtonVisibility(View.GONE);
    } else if (CommonUtils.getTextLength(fragment.secondInput) > 0 && CommonUtils.getTextLength(fragment.firstInput) > 0) {
      fragment.setButtonVisibility(View.VISIBLE);
    } else {
      fragment.setButtonVisibility(View.GONE);
    }
    if (ImageCaptureUtils.textMatchesIgnoreCase(fragment.secondInput, "")) {
      fragment.setButtonVisibility(View.GONE);
    } else if (CommonUtils.getTextLength(fragment.secondInput) == 4) {
      fragment.setButtonVisibility(View.VISIBLE);
    } else {
      fragment.setButtonVisibility(View.GONE);
    }
    // The Next button follows isFormValid() after every edit. The host activity must be
    // StudentsCreditCheckActivitySameCollege or the cast fails.
    if (fragment.isFormValid()) {
      ((StudentsCreditCheckActivitySameCollege) fragment.getActivity()).setNextButtonEnabled(true);
    } else {
      ((StudentsCreditCheckActivitySameCollege) fragment.getActivity()).setNextButtonEnabled(false);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    CollegeFormFragment kycCollegeFormFragment = fragment;
    // Typing clears the year error border and text.
    kycCollegeFormFragment.yearContainer.setBackgroundDrawable(kycCollegeFormFragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
    fragment.hintErrorText.setVisibility(View.GONE);
  }
}
