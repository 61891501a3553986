// Stand-in for the payment SDK's DuiInterface (anonymised package in.dortarix, no artifact serves it):
// the SDK's bridge between its script and the screen.
// The stand-in SDK has no script engine or screens of its own, so the steps below (the bodies of
// the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to act on and
// do nothing.
package in.dortarix.hypersdk.core;

import android.app.Activity;
import in.dortarix.hypersdk.safe.DortarixWebView;

public class DuiInterface {
    public static void b(DuiInterface dui) {
    }

    public static void c(DuiInterface dui) {
    }

    public static void d(String first, DortarixWebView webView, String second) {
    }

    public static void e(DuiInterface dui, Activity activity) {
    }

    public static void f(DuiInterface dui, String value, SdkTracker tracker) {
    }

    public static void g(DuiInterface dui) {
    }

    public static void h(DuiInterface dui, String first, String second, SdkTracker tracker) {
    }

    public static void j(DuiInterface dui, String value) {
    }

    public static void k(DuiInterface dui, String value, DortarixWebView webView) {
    }
}
