package userprofile;

import com.nordavex.app.userprofile.ui.ChangeEmailActivity;

/**
 * Injection entry point for ChangeEmailActivity, called once when its context becomes available.
 */
public interface ProfileScreenInjector {
    void injectChangeEmailActivity(ChangeEmailActivity activity);
}
