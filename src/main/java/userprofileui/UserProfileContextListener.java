package userprofileui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.userprofile.ui.Hilt_UserProfileActivity;
import com.nordavex.app.userprofile.ui.UserProfileActivity;
import userprofile.ProfileActivityInjector;

/**
 * Injects UserProfileActivity's dependencies when its context first becomes available.
 */
public final class UserProfileContextListener implements OnContextAvailableListener {

    public final Hilt_UserProfileActivity activity;

    public UserProfileContextListener(Hilt_UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat callbacks return early, so injection happens only once.
        if (activity.injected) return;
        activity.injected = true;
        ((ProfileActivityInjector) activity.generatedComponent()).injectUserProfileActivity((UserProfileActivity) activity);
    }
}
