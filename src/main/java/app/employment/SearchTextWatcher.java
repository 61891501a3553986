/*
 * Text watcher for a SalariedEmpCashWorkFragment input that debounces lookups through the
 * fragment's Handler. Each change of three or more characters replaces any pending message with a
 * new delayed one. Every change, whatever its length, clears the fragment's office city and state
 * and the pincode layout's helper and error state.
 */
package app.employment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormBinding6;

public final class SearchTextWatcher implements TextWatcher {

    /**
     * Fragment that supplies the handler, the message code, the delay and the binding; each is
     * read again on every change.
     */
    public final SalariedEmpCashWorkFragment owner;

    public SearchTextWatcher(SalariedEmpCashWorkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Restart the delayed lookup once at least three characters are entered
        if (s != null && s.length() >= 3) {
            Handler handler = this.owner.getHandler();
            if (handler != null) {
                // Removing the pending message with the same code first means a burst of typing
                // posts only one message, sent after the last change has waited the full delay.
                handler.removeMessages(this.owner.getMaxInputLength());
            }
            Handler handler2 = this.owner.getHandler();
            if (handler2 != null) {
                // getMaxInputLength is used as the message's what code, so the removal above and
                // this send refer to the same message kind.
                handler2.sendEmptyMessageDelayed(this.owner.getMaxInputLength(), this.owner.getDebounceDelayMs());
            }
        }
        // City and state are reset on every change, so values from an earlier lookup do not
        // survive an edit, even one shorter than three characters.
        this.owner.setOfficeCity(null);
        this.owner.setOfficeState(null);
        FormBinding6 binding6 = this.owner.getBinding();
        TextInputLayout textInputLayout = null;
        TextInputLayout pincodeLayout = binding6 != null ? binding6.pincodeLayout : null;
        if (pincodeLayout != null) {
            pincodeLayout.setHelperTextEnabled(false);
        }
        FormBinding6 binding62 = this.owner.getBinding();
        if (binding62 != null) {
            textInputLayout = binding62.pincodeLayout;
        }
        if (textInputLayout != null) {
            textInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
