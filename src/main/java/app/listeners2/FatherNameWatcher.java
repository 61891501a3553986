/*
 * Keeps the father-name field's error display in step with its text. Before each edit it shows a
 * language popup when the locale is not English. On each change it checks the text with
 * isValidFullName and switches between a blue-grey border with the error hidden and a red border
 * with "Please enter full name".
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;

import app.dialog2.LanguageSettingsListener;
import app.dialog2.PopupHelper;
import app.utils.EditTextExtensionsKt;
import app.utils.ValidationUtils2;

public final class FatherNameWatcher implements TextWatcher {
    public final PersonalInfoFragment fragment;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Fires before every edit, so the popup can appear repeatedly while typing under a
        // non-English locale.
        if (!ValidationUtils2.isEnglishLocale()) {
            new PopupHelper().showLanguagePopup(this.fragment.getActivity(), new LanguageSettingsListener(this.fragment.fatherNameInput, this.fragment.getActivity()));
        }
    }

    public FatherNameWatcher(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // s already holds the whole text after the change. The return keeps the valid path from
        // falling through to the red-border lines, so exactly one of the two states is applied per
        // change.
        if (EditTextExtensionsKt.isValidFullName(this.fragment.fatherNameInput, s)) {
            this.fragment.fatherNameContainer.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
            this.fragment.fatherNameError.setVisibility(View.GONE);
            return;
        }
        this.fragment.fatherNameContainer.setBackgroundResource(R.drawable.edittext_border_red);
        this.fragment.fatherNameError.setVisibility(View.VISIBLE);
        this.fragment.fatherNameError.setText("Please enter full name");
    }
}
