// Stand-in for the payment SDK's InflateView (anonymised package in.dortarix, no artifact serves it):
// the SDK's view inflater.
// The stand-in SDK has no script engine or screens of its own, so the steps below (the bodies of
// the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to act on and
// do nothing; menu clicks are reported as not handled.
package in.dortarix.hypersdk.core;

import android.view.MenuItem;

public class InflateView {
    /** No menu of the SDK's is shown, so a click is never handled here. */
    public static boolean d(InflateView view, String name, MenuItem item) {
        return false;
    }

    public static void f(InflateView view, String name) {
    }

    public static void l(InflateView view) {
    }
}
