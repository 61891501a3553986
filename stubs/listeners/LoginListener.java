// Stand-in for the Onemoney account-aggregator SDK's LoginListener (its listener package is
// anonymised here as listeners; no artifact serves it): how OnemoneyClient.loginUser reports the
// OTP reference of the login OTP.
package listeners;

import com.prilalia.custom.OnemoneyError;

public interface LoginListener {
    void onOtpReference(String otpReference);

    void onError(OnemoneyError error);
}
