package app.itemclick;

import android.text.Editable;
import android.text.TextWatcher;

/** Debounces lookups, resets the permanent city/state and clears helper and error text when the field is edited. */
public final class SearchResetWatcher implements TextWatcher {
    public final AddressInfoFragment owner;

    public SearchResetWatcher(AddressInfoFragment owner) {
        this.owner = owner;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Lookups need at least 3 characters; null text counts as length 0.
        if ((s != null ? s.length() : 0) >= 3) {
            // Dropping pending message 100 before reposting restarts the 300 ms wait, so only the
            // last edit within 300 ms fires.
            if (owner.permanentCityHandler != null) owner.permanentCityHandler.removeMessages(100);
            if (owner.permanentCityHandler != null) owner.permanentCityHandler.sendEmptyMessageDelayed(100, 300);
        }
        // Reset on every edit, including edits under 3 characters.
        owner.permanentCity = null;
        owner.permanentState = null;
        if (owner.binding != null) {
            // Helper text and the error are both cleared on inputLayoutFour.
            if (owner.binding.inputLayoutFour != null) owner.binding.inputLayoutFour.setHelperTextEnabled(false);
            if (owner.binding.inputLayoutFour != null) owner.binding.inputLayoutFour.setErrorEnabled(false);
        }
    }

    @Override public void afterTextChanged(Editable s) {}
}
