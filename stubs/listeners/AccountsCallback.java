// Stand-in for the Onemoney account-aggregator SDK's AccountsCallback (its listener package is
// anonymised here as listeners; no artifact serves it): how OnemoneyClient.getAccountsLinked
// reports the linked accounts.
package listeners;

import com.prilalia.custom.OnemoneyError;
import com.prilalia.custom.models.input.AccountParams;
import java.util.List;

public interface AccountsCallback {
    void onAccounts(List<AccountParams> accounts);

    void onError(OnemoneyError error);
}
