/*
 * Text watcher on AddressInfoFragment that schedules message 100 on residenceCityHandler. It also
 * clears the stored residence city and state, and the helper and error text on inputLayoutTwo.
 */
package app.itemclick;

import android.text.Editable;
import android.text.TextWatcher;

/** Debounces lookups by 300 ms, resets the residence city/state while the checkbox is unchecked and clears helper and error text on edit. */
public final class SearchDebounceWatcher implements TextWatcher {
    public final AddressInfoFragment owner;

    public SearchDebounceWatcher(AddressInfoFragment owner) {
        this.owner = owner;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null or text shorter than three characters schedules nothing; for example, ab sends no
        // message and abc does.
        if ((s != null ? s.length() : 0) >= 3) {
            // The pending message is removed first, so in a burst of edits less than 300 ms apart
            // only the last one is delivered.
            if (owner.residenceCityHandler != null) owner.residenceCityHandler.removeMessages(100);
            if (owner.residenceCityHandler != null) owner.residenceCityHandler.sendEmptyMessageDelayed(100, 300);
        }
        // The stored city and state are kept only while the checkbox is checked.
        if (owner.binding != null && owner.binding.checkBox != null && !owner.binding.checkBox.isChecked()) {
            owner.residenceCity = null;
            owner.residenceState = null;
        }
        if (owner.binding != null) {
            if (owner.binding.inputLayoutTwo != null) owner.binding.inputLayoutTwo.setHelperTextEnabled(false);
            if (owner.binding.inputLayoutTwo != null) owner.binding.inputLayoutTwo.setErrorEnabled(false);
        }
    }

    @Override public void afterTextChanged(Editable s) {}
}
