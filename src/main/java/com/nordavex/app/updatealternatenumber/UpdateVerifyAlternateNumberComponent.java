package com.nordavex.app.updatealternatenumber;

/**
 * Member-injection entry point of UpdateVerifyAlternateNumberActivity, called through the
 * activity's generated component.
 */
public interface UpdateVerifyAlternateNumberComponent {
    void injectUpdateVerifyAlternateNumberActivity(UpdateVerifyAlternateNumberActivity activity);
}
