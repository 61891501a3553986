// Stand-in for the payment SDK's DortarixServices (anonymised package in.dortarix, no artifact serves it):
// the SDK's service core behind HyperServices.
// The stand-in SDK has no script engine or screens of its own, so the steps below (the bodies of
// the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to act on and
// do nothing.
package in.dortarix.hypersdk.core;

import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import org.json.JSONObject;

public class DortarixServices {
    public void start() {
    }

    public void destroy() {
    }

    public static void b(DortarixServices services) {
    }

    public static void c(DortarixServices services, FragmentActivity activity) {
    }

    public static void d(DortarixServices services, JSONObject payload, SdkTracker tracker) {
    }

    public static void e(DortarixServices services) {
    }

    public static void g(DortarixServices services, FragmentActivity activity, ViewGroup container) {
    }
}
