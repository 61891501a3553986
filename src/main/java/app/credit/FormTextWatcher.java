/*
 * Keeps CollegeFormFragment's graduation fields and the host's Next button in step with the start
 * inputs. After every edit it shows or hides the fields through showFields and re-runs isFormValid
 * to enable or disable Next. During the edit it resets the expected-year border and hides that
 * field's error.
 */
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
    // Both blocks call showFields, so the second, which keys on a four-character start year, decides
    // the final state.
    if (ImageCaptureUtils.textMatchesIgnoreCase(fragment.startYearInput, "")) {
      fragment.showFields(View.GONE);
    } else if (CommonUtils.getTextLength(fragment.startYearInput) > 0 && CommonUtils.getTextLength(fragment.startMonthInput) > 0) {
      fragment.showFields(View.VISIBLE);
    } else {
      fragment.showFields(View.GONE);
    }
    if (ImageCaptureUtils.textMatchesIgnoreCase(fragment.startYearInput, "")) {
      fragment.showFields(View.GONE);
    } else if (CommonUtils.getTextLength(fragment.startYearInput) == 4) {
      fragment.showFields(View.VISIBLE);
    } else {
      fragment.showFields(View.GONE);
    }
    // Next is recomputed on every edit. The host activity must be
    // StudentsCreditCheckActivitySameCollege, or the cast throws ClassCastException.
    if (fragment.isFormValid()) {
      ((StudentsCreditCheckActivitySameCollege) fragment.getActivity()).setNextButtonEnabled(true);
    } else {
      ((StudentsCreditCheckActivitySameCollege) fragment.getActivity()).setNextButtonEnabled(false);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    // Any keystroke in a watched field clears the expected-year error styling, even before
    // validation runs again.
    CollegeFormFragment kycCollegeFormFragment = fragment;
    kycCollegeFormFragment.expectYearLayout.setBackgroundDrawable(kycCollegeFormFragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
    fragment.errorText3.setVisibility(View.GONE);
  }
}
