/*
 * Drives the CGPA scale field of StudentCreditAboutGradeFragment. Before each edit it may ask the
 * user to change language. On each edit it puts the example hint and the neutral styling back in
 * place of any error that was showing.
 */
package app.credit;

import android.text.Editable;
import android.text.TextWatcher;

import com.nordavex.app.R;

import app.dialog2.LanguageSettingsListener;
import app.utils.ValidationUtils2;
import app.dialog2.PopupHelper;

public final class CreditTextWatcher implements TextWatcher {
  public final  StudentCreditAboutGradeFragment fragment;

  public CreditTextWatcher(StudentCreditAboutGradeFragment studentCreditAboutGradeFragment) {
    this.fragment = studentCreditAboutGradeFragment;
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    // There is no shown-once flag here, so the popup is requested before every single change while
    // isEnglishLocale() returns false.
    if (!ValidationUtils2.isEnglishLocale()) {
      new PopupHelper().showLanguagePopup(fragment.getActivity(), new LanguageSettingsListener(fragment.cgpaScaleInput, fragment.getActivity()));
    }
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    // Overwrites whatever cgpaErrorView held with the example hint, so an error message disappears
    // as soon as the text changes.
    fragment.cgpaErrorView.setText("E.g. 4, 7, 10, etc.");
    fragment.cgpaErrorView.setTextColor(fragment.getResources().getColor(R.color.blue_grey));
    fragment.cgpaLayout.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.edittext_border_deselect));
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }
}
