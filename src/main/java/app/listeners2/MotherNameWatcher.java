/*
 * Keeps the mother-name field's error display in step with its text. Each change is checked with
 * isValidFullName and either restores the blue-grey border and hides the error, or turns the
 * border red with "Please enter full name". Before each edit, a non-English locale brings up the
 * language popup with a ListenerDispatcher made from this watcher and code 7.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;

import app.callbacks.ListenerDispatcher;
import app.dialog2.PopupHelper;
import app.utils.EditTextExtensionsKt;
import app.utils.ValidationUtils2;

public final class MotherNameWatcher implements TextWatcher {
    public final PersonalInfoFragment fragment;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!ValidationUtils2.isEnglishLocale()) {
            new PopupHelper().showLanguagePopup(this.fragment.getActivity(), new ListenerDispatcher(this, 7));
        }
    }

    public MotherNameWatcher(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the complete text after the change, so the check reflects the current value. The
        // return keeps the valid path from falling through to the red state.
        if (EditTextExtensionsKt.isValidFullName(this.fragment.motherNameInput, s)) {
            this.fragment.motherNameContainer.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
            this.fragment.motherNameError.setVisibility(View.GONE);
            return;
        }
        this.fragment.motherNameContainer.setBackgroundResource(R.drawable.edittext_border_red);
        this.fragment.motherNameError.setVisibility(View.VISIBLE);
        this.fragment.motherNameError.setText("Please enter full name");
    }
}
