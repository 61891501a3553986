// Stand-in for the Onemoney account-aggregator SDK's DiscoverAccountsListener (its listener package
// is anonymised here as listeners; no artifact serves it): how OnemoneyClient reports the accounts
// discovered at the chosen FIPs.
package listeners;

import com.prilalia.custom.OnemoneyError;
import com.prilalia.custom.models.output.AccountsResponse;

public interface DiscoverAccountsListener {
    void onSuccess(AccountsResponse response);

    void onError(OnemoneyError error);
}
