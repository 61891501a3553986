// Stand-in for the Onemoney account-aggregator SDK's ConsentResultListener (its listener package is
// anonymised here as listeners; no artifact serves it): how OnemoneyClient reports a yes/no outcome
// (consent, OTP, VUA checks).
package listeners;

import com.prilalia.custom.OnemoneyError;

public interface ConsentResultListener {
    void onResult(boolean result);

    void onError(OnemoneyError error);
}
