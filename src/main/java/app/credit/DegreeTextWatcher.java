/*
 * Watches the specialization field of StudentCreditDifferentDegreeFragment. The first edit on a
 * non-English locale brings up the language popup. After every edit it hides the specialization
 * error and resets the field border.
 */
package app.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;

import app.dialog2.LanguageSettingsListener;
import app.utils.ValidationUtils2;
import app.dialog2.PopupHelper;

public final class DegreeTextWatcher implements TextWatcher {
  public final  StudentCreditDifferentDegreeFragment fragment;
  /**
   * Set once and never cleared, so a watcher instance shows the popup at most once; a new watcher
   * instance would show it again.
   */
  private boolean languagePopupShown;

  public DegreeTextWatcher(StudentCreditDifferentDegreeFragment studentCreditDifferentDegreeFragment) {
    this.fragment = studentCreditDifferentDegreeFragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Runs after each change, so any specialization error is cleared as soon as the text changes.
    fragment.errorSpecialization.setVisibility(View.GONE);
    fragment.specializationContainer.setBackground(fragment.getResources().getDrawable(R.drawable.edittext_border_deselect));
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    // Runs before every change. The language popup appears once, on the first keystroke while
    // isEnglishLocale() returns false.
    if (!ValidationUtils2.isEnglishLocale() && !languagePopupShown) {
      languagePopupShown = true;
      new PopupHelper().showLanguagePopup(fragment.getActivity(), new LanguageSettingsListener(fragment.specializationInput, fragment.getActivity()));
    }
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }
}
