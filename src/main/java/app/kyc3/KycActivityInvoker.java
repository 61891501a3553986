/*
 * A no-argument Kotlin function object. When invoked, it calls the activity's static helper to
 * open the linked-mobile screen for that activity, then returns Unit.
 */
package app.kyc3;

import com.nordavex.app.student.studentkyc.StudentKycActivity;

public final class KycActivityInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final StudentKycActivity activity;

        public KycActivityInvoker(StudentKycActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final void invokeAction() {
                StudentKycActivity.openLinkedMobileScreen(activity);
            }

        @Override
        public Object invoke() { invokeAction(); return kotlin.Unit.INSTANCE; }
    }
