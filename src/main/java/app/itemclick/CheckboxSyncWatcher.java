/*
 * Text watcher owned by AddressInfoFragment. While the fragment's checkbox is checked, each change
 * copies the current text of editTextTwo into editTextOne. After that it turns off the error on
 * inputLayoutOne.
 */
package app.itemclick;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;

/** Mirrors the edited text into the second field while the checkbox is checked and clears the inline error on edit. */
public final class CheckboxSyncWatcher implements TextWatcher {
    public final AddressInfoFragment owner;

    public CheckboxSyncWatcher(AddressInfoFragment owner) {
        this.owner = owner;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each binding lookup is null-checked, so edits made after the binding is gone only skip
        // the copy.
        if (owner.getBinding() != null && owner.getBinding().checkBox != null && owner.getBinding().checkBox.isChecked()) {
            TextView editOne = owner.getBinding().editTextOne;
            if (editOne != null) {
                AppCompatEditText editTwo = owner.getBinding().editTextTwo;
                // When editTextTwo is missing, null is passed, which leaves editTextOne empty.
                editOne.setText(editTwo != null ? editTwo.getText() : null);
            }
        }
        // The error is cleared on every change, whether or not the checkbox is checked.
        TextInputLayout inputOne = owner.getBinding() != null ? owner.getBinding().inputLayoutOne : null;
        if (inputOne != null) {
            inputOne.setErrorEnabled(false);
        }
    }

    @Override public void afterTextChanged(Editable s) {}
}
