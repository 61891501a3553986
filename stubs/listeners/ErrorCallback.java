// Stand-in for the Onemoney account-aggregator SDK's ErrorCallback (its listener package is
// anonymised here as listeners; no artifact serves it): how the login-OTP check reports a failure
// (success ends the login screen directly).
package listeners;

import com.prilalia.custom.OnemoneyError;

public interface ErrorCallback {
    void onError(OnemoneyError error);
}
