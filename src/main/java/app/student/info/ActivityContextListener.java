/*
 * Injects a StudentsInfoActivity's dependencies once its context becomes available, taking the
 * generated component from the host activity.
 */
package app.student.info;

import android.content.Context;

import com.nordavex.app.student.studentinfo.StudentsInfoActivity;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        GeneratedComponentActivity host = this.activity;
        // Setting injected before injecting means repeated context callbacks inject only once.
        if (!host.injected) {
            host.injected = true;
            ((StudentsInfoActivityInjector) host.generatedComponent()).injectStudentsInfoActivity((StudentsInfoActivity) host);
        }
    }

    public ActivityContextListener(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

}
