/*
 * Reacts to the Aadhaar OCR confirmation dialog on the RalriBexVerification screen, and both
 * callbacks first dismiss the Aadhaar dialog if one is held. onShow starts an upload, or a
 * re-upload when the screen's isReUpload flag is set. onHide copies the Aadhaar number read by OCR
 * into the screen and records a Confirmed event.
 */
package ralribex;

import app.analytics2.OnboardingEvents;
import com.nordavex.app.salaried.kyc.RalriBexVerification;
import aadhar.dialog.FragmentVisibilityListener;
import app.flow.KycMode;
import kyc2.KycOcrScanResponse;
import app.core.resource.Resource;

/**
 * Callback for the Aadhaar OCR confirmation dialog.
 */
public final class KycOcrCallback implements FragmentVisibilityListener {

    public final RalriBexVerification verification;
    public final Resource<KycOcrScanResponse> ocrResult;

    public KycOcrCallback(
            RalriBexVerification verification,
            Resource<KycOcrScanResponse> ocrResult
    ) {
        this.verification = verification;
        this.ocrResult = ocrResult;
    }

    @Override
    public final void onShow() {
        // Dismiss the Aadhaar dialog
        if (verification.aadhaarDialog != null) {
            verification.aadhaarDialog.dismiss();
        }

        // Handle re-upload case
        if (verification.isReUpload) {
            // setReUpload receives the same value that was just tested: true in this branch and
            // false in the other.
            verification.setReUpload(true);
            verification.startReUpload();
            // Track resubmission
            OnboardingEvents.trackAadhaarFrontConfirmation("ReUpload",verification.professionTypeId,verification);
        } else {
            verification.setReUpload(false);
            verification.startUpload();
        }
    }

    @Override
    public final void onHide() {
        // Dismiss the Aadhaar dialog
        if (verification.aadhaarDialog != null) {
            verification.aadhaarDialog.dismiss();
        }

        // Extract Aadhaar number from OCR result
        KycOcrScanResponse response = ocrResult.data;
        // Any level of the OCR response, or the number itself, may be null. In that case the
        // screen is left unchanged, but the Confirmed event is still tracked.
        if (response != null) {
            KycOcrScanResponse.Raws raws = response.getRaws();
            if (raws != null) {
                KycOcrScanResponse.KycOcrScan data = raws.getData();
                if (data != null) {
                    String aadhaar = data.getAadhaar();
                    if (aadhaar != null) {
                        // These values are set together with the number. KycStateObserver later
                        // reads isAadhaarFromOcr and kycMode to choose which kyc number to use.
                        verification.isAadhaarFromOcr = true;
                        verification.aadhaarNumber = aadhaar;
                        verification.kycMode = KycMode.OCR.getValue();
                        verification.applyAadhaarNumber(aadhaar);
                    }
                }
            }
        }
        // Track confirmation completed
        OnboardingEvents.trackAadhaarFrontConfirmation("Confirmed",verification.professionTypeId,verification);
    }
}
