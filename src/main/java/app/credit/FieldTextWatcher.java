/*
 * Watches the specialization input of DegreeTypeFragment. Each edit clears the field's error
 * state. The first edit under a non-English locale offers a language popup, tracked by a
 * per-instance flag.
 */
package app.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;

import app.dialog2.LanguageSettingsListener;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

public final class FieldTextWatcher implements TextWatcher {
    public final DegreeTypeFragment fragment;
    /**
     * Set once and never reset, so only a new watcher instance offers the popup again.
     */
    private boolean languagePopupShown;

    public FieldTextWatcher(DegreeTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, deletions included, so any edit hides a shown error and returns
        // the border to its deselected drawable.
        this.fragment.specializationError.setVisibility(View.GONE);
        this.fragment.specializationContainer.setBackground(
                this.fragment.getResources().getDrawable(R.drawable.edittext_border_deselect));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This runs before every edit, so with a non-English locale the popup is offered once,
        // on the first keystroke.
        boolean isEn = ValidationUtils2.isEnglishLocale();
        if (!isEn && !languagePopupShown) {
            languagePopupShown = true;
            new PopupHelper().showLanguagePopup(fragment.getActivity(),
                    new LanguageSettingsListener(fragment.specializationInput, fragment.getActivity()));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
