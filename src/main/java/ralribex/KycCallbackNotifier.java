package ralribex;

import com.nordavex.app.salaried.kyc.RalriBexVerification;

import aadhar.dialog.DialogActionListener;

public final class KycCallbackNotifier implements DialogActionListener {
    public final RalriBexVerification verification;

    public KycCallbackNotifier(RalriBexVerification verification) {
        this.verification = verification;
    }

    /**
     * Only dismisses the scanning dialog and starts no upload; a null dialog is skipped.
     */
    @Override
    public final void onAction() {
        if (verification.scanningDialog != null) {
            verification.scanningDialog.dismiss();
        }
    }
}
