/*
 * Listener that injects a WalkThroughActivity through its generated component when the activity's
 * context becomes available, relying on the activity's injected flag to keep it to one run.
 */
package app.injection;

import android.content.Context;

import com.nordavex.app.loginandregistration.presentation.ui.activities.Hilt_WalkThroughActivity;
import com.nordavex.app.loginandregistration.presentation.ui.activities.WalkThroughActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WalkThroughActivityInjector implements OnContextAvailableListener {
    public final Hilt_WalkThroughActivity activity;

    // Injects the activity's dependencies only once, when its context first becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        Hilt_WalkThroughActivity hiltActivity = this.activity;
        // Because injected turns true before inject runs, a failed injection is not retried by a
        // later callback.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            WalkThroughActivity target = (WalkThroughActivity)hiltActivity;
            ((WalkThroughComponent)hiltActivity.generatedComponent()).inject(target);
        }

    }

    public WalkThroughActivityInjector(Hilt_WalkThroughActivity activity) {
        this.activity = activity;
    }
}
