package userprofileui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.userprofile.ui.Hilt_ChangeEmailActivity;
import com.nordavex.app.userprofile.ui.ChangeEmailActivity;
import userprofile.ProfileScreenInjector;

/**
 * Injects ChangeEmailActivity's dependencies when its context first becomes available.
 */
public final class ChangeEmailContextListener implements OnContextAvailableListener {

    public final Hilt_ChangeEmailActivity activity;

    public ChangeEmailContextListener(Hilt_ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat callbacks return early, so injection happens only once.
        if (activity.injected) return;
        activity.injected = true;
        ((ProfileScreenInjector) activity.generatedComponent()).injectChangeEmailActivity((ChangeEmailActivity) activity);
    }
}
