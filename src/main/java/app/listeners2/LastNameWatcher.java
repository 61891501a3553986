/*
 * Handles the last-name field of PersonalInfoFragment. Before each edit under a non-English locale
 * it shows the language popup, passing a MultiCallback built from this watcher and code 10. After
 * each edit it clears the field's error border and label.
 */
package app.listeners2;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.nordavex.app.R;

import analytics.MultiCallback;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

public final class LastNameWatcher implements TextWatcher {
    public final PersonalInfoFragment fragment;

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!ValidationUtils2.isEnglishLocale()) {
            new PopupHelper().showLanguagePopup(this.fragment.getActivity(), new MultiCallback(this, 10));
        }
    }

    public LastNameWatcher(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Clears unconditionally; the new text is never checked, so emptying the field also hides
        // the error.
        this.fragment.lastNameContainer.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        this.fragment.lastNameError.setVisibility(View.GONE);
    }
}
