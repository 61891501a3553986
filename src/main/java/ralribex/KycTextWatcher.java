package ralribex;

import android.text.Editable;
import android.text.TextWatcher;

import com.nordavex.app.salaried.kyc.RalriBexVerification;

/**
 * Text watcher for KYC input fields.
 * Resets isFormDirty and refreshes the next button after each edit.
 */
public final class KycTextWatcher implements TextWatcher {

    public final RalriBexVerification verification;

    public KycTextWatcher(RalriBexVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after every edit, including setText. The flag is cleared before updateNextButton,
        // so the refresh sees it cleared.
        verification.isFormDirty = false;
        RalriBexVerification.updateNextButton(verification);
    }
}
