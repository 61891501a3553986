/*
 * Resets the gender field to its normal look after each text change, restoring the blue-grey
 * border on genderContainer and hiding genderError; the other two callbacks do nothing.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;

public final class GenderErrorClearWatcher implements TextWatcher {
    public final PersonalInfoFragment fragment;

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public GenderErrorClearWatcher(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // The new text is not inspected, so an emptied field also loses its error.
        this.fragment.genderContainer.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        this.fragment.genderError.setVisibility(View.GONE);
    }
}
