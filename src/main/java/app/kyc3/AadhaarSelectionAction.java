/*
 * A no-argument Kotlin function object. When invoked, it marks the activity's KYC data as loaded,
 * selects the Aadhaar KYC type on that activity, and returns Unit.
 */
package app.kyc3;

import com.nordavex.app.student.studentkyc.StudentKycActivity;

import app.kyc.type.KycType;

public final class AadhaarSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final StudentKycActivity activity;

        public AadhaarSelectionAction(StudentKycActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final void invokeAction() {
                activity.isKycDataLoaded = true;
                activity.onKycTypeSelected(KycType.FK_AADHAAR.getValue());
            }

        @Override
        public Object invoke() { invokeAction(); return kotlin.Unit.INSTANCE; }
    }
