// Stand-in for the Onemoney account-aggregator SDK's AuthSessionCallback (its listener package is
// anonymised here as listeners; no artifact serves it): how OnemoneyClient reports the auth session
// created for linking accounts; a failure carries no detail.
package listeners;

import com.prilalia.custom.models.output.AuthSessionParams;

public interface AuthSessionCallback {
    void onSuccess(AuthSessionParams params);

    void onError();
}
