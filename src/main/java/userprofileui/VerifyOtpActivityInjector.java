package userprofileui;

import com.nordavex.app.userprofile.ui.VerifyOtpActivity;

/**
 * Injection entry point for VerifyOtpActivity, called once when its context becomes available.
 */
public interface VerifyOtpActivityInjector {
    void injectVerifyOtpActivity(VerifyOtpActivity activity);
}
