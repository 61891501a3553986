/*
 * Listener that injects a SplashActivity through its generated component once the activity's
 * context is available, using the activity's injected flag to run just once.
 */
package app.injection;

import android.content.Context;

import com.nordavex.app.loginandregistration.presentation.ui.activities.Hilt_SplashActivity;
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashActivityInjector implements OnContextAvailableListener {
    public final Hilt_SplashActivity activity;

    // Injects the activity's dependencies only once, when its context first becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SplashActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // The cast requires the Hilt_SplashActivity passed in to be a SplashActivity; any
            // other subclass throws ClassCastException here.
            SplashActivity target = (SplashActivity)hiltActivity;
            ((SplashComponent)hiltActivity.generatedComponent()).inject(target);
        }

    }

    public SplashActivityInjector(Hilt_SplashActivity activity) {
        this.activity = activity;
    }
}
