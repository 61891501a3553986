// Stand-in for the Onemoney account-aggregator SDK's OtpVerifyListener (its listener package is
// anonymised here as listeners; no artifact serves it): how OnemoneyClient reports that an
// identifier's OTP was verified.
package listeners;

import com.prilalia.custom.OnemoneyError;

public interface OtpVerifyListener {
    void onSuccess();

    void onError(OnemoneyError error);
}
