/*
 * Handles the dialog action by starting an upload, or a re-upload when isReUpload is set, then
 * dismisses any scanning dialog.
 */
package ralribex;

import com.nordavex.app.salaried.kyc.RalriBexVerification;

import aadhar.dialog.DialogActionListener;

public final class KycSubmitHandler implements DialogActionListener {

    public final RalriBexVerification verification;

    public KycSubmitHandler(RalriBexVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onAction() {
        if (verification.isReUpload) {
            verification.startReUpload();
        } else {
            verification.startUpload();
        }
        // The dismissal comes after the upload call, so the dialog is still open while the upload
        // starts.
        if (verification.scanningDialog != null) {
            verification.scanningDialog.dismiss();
        }
    }
}
