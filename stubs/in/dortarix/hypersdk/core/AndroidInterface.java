// Stand-in for the payment SDK's AndroidInterface (anonymised package in.dortarix, no artifact serves it):
// the SDK's Android-side script interface.
// The stand-in SDK has no script engine or screens of its own, so the steps below (the bodies of
// the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to act on and
// do nothing; menu clicks are reported as not handled.
package in.dortarix.hypersdk.core;

import android.animation.ObjectAnimator;
import android.view.MenuItem;
import org.json.JSONObject;

public class AndroidInterface {
    public static void a(AndroidInterface target, String first, String second) {
    }

    public static void b(AndroidInterface target, String first, int id, String second) {
    }

    /** No menu of the SDK's is shown, so a click is never handled here. */
    public static boolean d(AndroidInterface target, String name, MenuItem item) {
        return false;
    }

    public static void e(AndroidInterface target, ObjectAnimator animator, String first, String second) {
    }

    public static void f(AndroidInterface target, String first, String second) {
    }

    public static void h(AndroidInterface target, JSONObject json, String first, String second, String third) {
    }

    public static void k(AndroidInterface target, String value) {
    }

    public static void n(AndroidInterface target, String first, String second, String third) {
    }

    public static void o(AndroidInterface target, String first, JSONObject json, String second) {
    }
}
