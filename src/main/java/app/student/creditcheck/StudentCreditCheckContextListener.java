/*
 * Performs one-time dependency injection for the student credit check activity once its context
 * becomes available.
 */
package app.student.creditcheck;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.creditlimitincrease.ui.Hilt_StudentCreditCheckActivity;
import com.nordavex.app.creditlimitincrease.ui.StudentCreditCheckActivity;

public final class StudentCreditCheckContextListener implements OnContextAvailableListener {

    public final Hilt_StudentCreditCheckActivity activity;

    public StudentCreditCheckContextListener(Hilt_StudentCreditCheckActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Inject only once, the first time a context becomes available
        if (!activity.injected) {
            // The flag is set before injecting, so later onContextAvailable calls skip the block.
            activity.injected = true;
            // Both casts throw ClassCastException if the generated component or the activity has a
            // different type.
            StudentCreditCheckComponent component = (StudentCreditCheckComponent) activity.generatedComponent();
            StudentCreditCheckActivity studentActivity = (StudentCreditCheckActivity) activity;
            component.injectStudentCreditCheckActivity();
        }
    }
}
