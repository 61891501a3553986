/*
 * Dialog action that dismisses the activity's alertPopup scanning dialog. The field is read when
 * the action fires, so whichever dialog is current then is closed. When none is set, nothing
 * happens.
 */
package app.kyc3;

import com.nordavex.app.student.studentkyc.StudentKycActivity;

import aadhar.dialog.DialogActionListener;
import aadhar.dialog.ScanningDialog;

public final class DismissDialogListener implements DialogActionListener {

        public DismissDialogListener(StudentKycActivity activity) {
            this.activity = activity;
        }

        public final StudentKycActivity activity;

        @Override
        public final void onAction() {
            final ScanningDialog scanningDialog = activity.alertPopup;
            if (scanningDialog != null) {
                scanningDialog.dismiss();
            }
        }
    }
