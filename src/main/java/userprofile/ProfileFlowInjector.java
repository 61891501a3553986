package userprofile;

import com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity;

/**
 * Injection entry point for ChangeMobileNumberActivity, called once when its context becomes available.
 */
public interface ProfileFlowInjector {
    void injectChangeMobileNumberActivity(ChangeMobileNumberActivity activity);
}
