/*
 * Text watcher tied to a SalariedInBankEmploymentFragment, in which only onTextChanged does any
 * work. Once the text has at least three characters, each edit restarts a delayed message on the
 * fragment's handler. Every edit, whatever its length, clears the fragment's officeCity and
 * officeState and hides the helper and error text on its officePincodeLayout.
 */
package app.fragments;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ObreRiaInfoBinding;

public final class InputErrorResetWatcher implements TextWatcher {
    /**
     * Owning fragment; its handler and binding are read on each edit and null-checked, so edits
     * after those are cleared do nothing to them.
     */
    public final SalariedInBankEmploymentFragment this$0;

    public InputErrorResetWatcher(SalariedInBankEmploymentFragment salariedInBankEmploymentFragment) {
        this.this$0 = salariedInBankEmploymentFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Handler handler;
        // Debounce: the pending message is removed before a new one is posted, so only the last
        // edit of a burst fires. For example, typing 5600 quickly posts at lengths 3 and 4, and
        // only the second post survives, firing debounceDelayMs after the fourth key. Text shorter
        // than three characters neither posts nor cancels a message.
        if (charSequence != null && charSequence.length() >= 3 && (handler = this.this$0.handler) != null) {
            handler.removeMessages(this.this$0.debounceMessageWhat);
            SalariedInBankEmploymentFragment salariedInBankEmploymentFragment = this.this$0;
            Handler handler2 = salariedInBankEmploymentFragment.handler;
            if (handler2 != null) {
                handler2.sendEmptyMessageDelayed(salariedInBankEmploymentFragment.debounceMessageWhat, salariedInBankEmploymentFragment.debounceDelayMs);
            }
        }
        // These resets run on every edit, so an earlier officeCity and officeState are dropped as
        // soon as the text changes.
        SalariedInBankEmploymentFragment salariedInBankEmploymentFragment2 = this.this$0;
        salariedInBankEmploymentFragment2.officeCity = null;
        salariedInBankEmploymentFragment2.officeState = null;
        ObreRiaInfoBinding obreRiaInfoBinding = salariedInBankEmploymentFragment2.binding;
        TextInputLayout textInputLayout = obreRiaInfoBinding != null ? obreRiaInfoBinding.officePincodeLayout : null;
        if (textInputLayout != null) {
            textInputLayout.setHelperTextEnabled(false);
        }
        ObreRiaInfoBinding obreRiaInfoBinding2 = this.this$0.binding;
        TextInputLayout textInputLayout2 = obreRiaInfoBinding2 != null ? obreRiaInfoBinding2.officePincodeLayout : null;
        // Without a binding there is no layout to reset, so the method stops here.
        if (textInputLayout2 == null) {
            return;
        }
        textInputLayout2.setErrorEnabled(false);
    }
}
