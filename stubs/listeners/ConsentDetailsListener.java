// Stand-in for the Onemoney account-aggregator SDK's ConsentDetailsListener (its listener package
// is anonymised here as listeners; no artifact serves it): the listener of
// OnemoneyClient.getConsentDetails; failures reach its onError.
package listeners;

import com.prilalia.custom.OnemoneyError;

public interface ConsentDetailsListener {
    void onError(OnemoneyError error);
}
