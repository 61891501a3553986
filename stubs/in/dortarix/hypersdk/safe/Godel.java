// Stand-in for the payment SDK's Godel (anonymised package in.dortarix, no artifact serves it):
// the SDK's web-page helper (Godel).
// The stand-in SDK has no script engine or screens of its own, so the steps below (the bodies of
// the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to act on and
// do nothing.
package in.dortarix.hypersdk.safe;

import android.app.Activity;

public class Godel {
    public void resetWebView() {
    }

    public static void b(Godel godel, Activity activity, String first, String second, String third) {
    }
}
