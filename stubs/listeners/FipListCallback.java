// Stand-in for the Onemoney account-aggregator SDK's FipListCallback (its listener package is
// anonymised here as listeners; no artifact serves it): how OnemoneyClient.getFipList reports the
// providers (FIPs).
package listeners;

import com.prilalia.custom.OnemoneyError;
import com.prilalia.custom.models.output.FipList;

public interface FipListCallback {
    void onFipList(FipList fipList);

    void onError(OnemoneyError error);
}
