/*
 * Runs the activity's dependency injection once a context is available. It casts the activity's
 * generated component to ActivityInjector and injects the activity through it.
 */
package app.kyc3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.student.studentkyc.Hilt_StudentKycActivity;
import com.nordavex.app.student.studentkyc.StudentKycActivity;

public final class StudentKycInjector implements OnContextAvailableListener {
    public StudentKycInjector(Hilt_StudentKycActivity activity) {
        this.activity = activity;
    }
    public final Hilt_StudentKycActivity activity;

    // Injects the activity's dependencies once, as soon as a context is available.
    @Override
    public final void onContextAvailable(Context context) {
        Hilt_StudentKycActivity activity = this.activity;
            // The flag is set before injecting, so a second context callback finds it true and
            // returns without injecting again.
            if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).injectStudentKycActivity((StudentKycActivity) activity);
        }
    }
}
