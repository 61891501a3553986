/*
 * Dialog action that only dismisses the screen's scanning dialog, and does nothing when none is
 * held. Unlike KycSubmitHandler, it starts no upload.
 */
package ralribex;

import com.nordavex.app.salaried.kyc.RalriBexVerification;

import aadhar.dialog.DialogActionListener;

public final class ScanningDialogDismisser implements DialogActionListener {
    public final RalriBexVerification verification;

    public ScanningDialogDismisser(RalriBexVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onAction() {
        if (verification.scanningDialog != null) {
            verification.scanningDialog.dismiss();
        }
    }
}
