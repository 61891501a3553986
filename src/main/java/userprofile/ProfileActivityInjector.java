package userprofile;

import com.nordavex.app.userprofile.ui.UserProfileActivity;

/**
 * Injection entry point for UserProfileActivity, called once when its context becomes available.
 */
public interface ProfileActivityInjector {
    void injectUserProfileActivity(UserProfileActivity activity);
}
