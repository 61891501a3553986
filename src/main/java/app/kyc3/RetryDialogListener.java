/*
 * Dialog action that retries image capture. It dismisses the activity's alertPopup if one is set,
 * then restarts the current side: pickFrontImage when isFrontSide is true, handleUploadNext
 * otherwise.
 */
package app.kyc3;

import com.nordavex.app.student.studentkyc.StudentKycActivity;

import aadhar.dialog.DialogActionListener;
import aadhar.dialog.ScanningDialog;

public final class RetryDialogListener implements DialogActionListener {

        public RetryDialogListener(StudentKycActivity activity) {
            this.activity = activity;
        }

        public final StudentKycActivity activity;

        @Override
        public final void onAction() {
            if (activity.alertPopup != null) {
                    final ScanningDialog scanningDialog = activity.alertPopup;
                    if (scanningDialog != null) {
                        scanningDialog.dismiss();
                    }
                }
            // The dialog is dismissed first, so it is already closed when capture restarts.
            if (activity.isFrontSide) {
                activity.pickFrontImage();
            } else {
                activity.handleUploadNext();
            }
        }
    }
