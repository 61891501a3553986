// Stand-in for the Onemoney account-aggregator SDK's OtpResponseCallback (its listener package is
// anonymised here as listeners; no artifact serves it): how OnemoneyClient reports the reply of a
// sign-up/OTP request.
package listeners;

import com.prilalia.custom.OnemoneyError;
import com.prilalia.custom.models.input.ResponseBody;

public interface OtpResponseCallback {
    void onSuccess(ResponseBody response);

    void onError(OnemoneyError error);
}
