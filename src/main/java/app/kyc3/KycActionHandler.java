/*
 * Listens to a confirmation dialog shown after an OCR scan, holding the scanned KYC number and
 * scan response. onShow closes the secondary popup and logs a front-side "ReUpload" event. It then
 * restarts capture with pickFrontImage for the front side, otherwise handleUploadNext. onHide
 * closes the popup, switches the flow to OCR mode and logs a front-side "Confirmed" event. It then
 * copies the number and scan data into the activity and validates the number.
 */
package app.kyc3;

import com.nordavex.app.student.studentkyc.StudentKycActivity;

import aadhar.dialog.FragmentVisibilityListener;
import aadhar.dialog.MaskingDialog;
import app.analytics2.OnboardingEvents;
import app.flow.KycMode;
import kyc2.KycOcrScanResponse;

public final class KycActionHandler implements FragmentVisibilityListener {
    public final StudentKycActivity activity;
    public final String kycNumber;
    public final KycOcrScanResponse ocrRequest;

        public KycActionHandler(StudentKycActivity activity, String kycNumber, KycOcrScanResponse ocrRequest) {
            this.activity = activity;
            this.kycNumber = kycNumber;
            this.ocrRequest = ocrRequest;
        }

        @Override
        public final void onShow() {
                final MaskingDialog secondaryPopup = activity.secondaryPopup;
                final StudentKycActivity activity2 = activity;
                if (secondaryPopup != null) {
                    secondaryPopup.dismiss();
                }
                // Analytics fire only on the front side; a back-side re-upload is not tracked.
                if (activity2.isFrontSide) {
                    OnboardingEvents.trackAadhaarFrontConfirmation("ReUpload", activity2.professionTypeId, activity2.activityRef);
                }
                StudentKycActivity studentKycActivity = activity;
                if (studentKycActivity.isFrontSide) {
                    studentKycActivity.pickFrontImage();
                } else {
                    studentKycActivity.handleUploadNext();
                }
            }

        @Override
        public final void onHide() {
            final MaskingDialog secondaryPopup = activity.secondaryPopup;
                final StudentKycActivity activity2 = activity;
                if (secondaryPopup != null) {
                    secondaryPopup.dismiss();
                }
                // Set before validation below, so the activity is already in OCR mode when
                // validateKycNumber runs.
                activity2.kycFlowType = KycMode.OCR.getValue();
            final KycActionHandler kycActionHandler = this;
            final StudentKycActivity studentKycActivity = kycActionHandler.activity;
            if (studentKycActivity.isFrontSide) {
                OnboardingEvents.trackAadhaarFrontConfirmation("Confirmed", studentKycActivity.professionTypeId, kycActionHandler.activity.activityRef);
            }
            StudentKycActivity studentKycActivity2 = kycActionHandler.activity;
            // The number is stored on the activity and read back after applyKycRetryData, so
            // validation uses the field's value as it stands after that call.
            studentKycActivity2.aadhaarNumberEntered = kycActionHandler.kycNumber;
            studentKycActivity2.applyKycRetryData(kycActionHandler.ocrRequest);
            final StudentKycActivity studentKycActivity3 = kycActionHandler.activity;
            final String aadhaarNumber = studentKycActivity3.aadhaarNumberEntered;
            // A null stored number is validated as an empty string rather than passed as null.
            StudentKycActivity.validateKycNumber(studentKycActivity3, aadhaarNumber != null ? aadhaarNumber : "");
        }
    }
