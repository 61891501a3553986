/*
 * Injects the hosting activity once its context becomes available: it fetches the activity's
 * generated component, casts it to ActivityInjector and passes in the activity, which must be a
 * PersonalInfoMainActivity for the cast to succeed.
 */
package app.student.personal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.student.personal.PersonalInfoMainActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityContextListener(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The shared flag makes injection run at most once per activity instance, even if this
        // callback fires again.
        if (this.activity.injected) {
            return;
        }
        this.activity.injected = true;
        ((ActivityInjector) this.activity.generatedComponent()).inject((PersonalInfoMainActivity) this.activity);
    }
}
