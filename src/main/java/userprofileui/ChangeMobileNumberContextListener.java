package userprofileui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.userprofile.ui.Hilt_ChangeMobileNumberActivity;
import com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity;
import userprofile.ProfileFlowInjector;

/**
 * Injects ChangeMobileNumberActivity's dependencies when its context first becomes available.
 */
public final class ChangeMobileNumberContextListener implements OnContextAvailableListener {

    public final Hilt_ChangeMobileNumberActivity activity;

    public ChangeMobileNumberContextListener(Hilt_ChangeMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat callbacks return early, so injection happens only once.
        if (activity.injected) return;
        activity.injected = true;
        ((ProfileFlowInjector) activity.generatedComponent()).injectChangeMobileNumberActivity((ChangeMobileNumberActivity) activity);
    }
}
