/*
 * Runs Hilt injection for TakeASelfyActivity once its context is available. Because injected is
 * set to true before injecting, a repeated callback on the same activity returns immediately.
 */
package app.student.listeners;

import android.content.Context;

import com.nordavex.app.student.activity.Hilt_TakeASelfyActivity;
import com.nordavex.app.student.activity.TakeASelfyActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SelfieContextListener implements OnContextAvailableListener {
    public final Hilt_TakeASelfyActivity activity;

    public SelfieContextListener(Hilt_TakeASelfyActivity hilt_TakeASelfyActivity) {
        this.activity = hilt_TakeASelfyActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_TakeASelfyActivity hilt_TakeASelfyActivity = this.activity;
        if (hilt_TakeASelfyActivity.injected) {
            return;
        }
        // Relies on the component implementing TakeASelfyActivityInjector and the activity being a
        // TakeASelfyActivity; otherwise a cast throws ClassCastException.
        hilt_TakeASelfyActivity.injected = true;
        ((TakeASelfyActivityInjector) hilt_TakeASelfyActivity.generatedComponent()).injectTakeASelfyActivity((TakeASelfyActivity) hilt_TakeASelfyActivity);
    }
}
