// Stand-in for the payment SDK's JBridge (anonymised package in.dortarix, no artifact serves it):
// the SDK's bridge from its script to Android.
// The stand-in SDK has no script engine or screens of its own, so the steps below (the bodies of
// the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to act on and
// do nothing.
package in.dortarix.hypersdk.core;

import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.View;

public class JBridge {
    public static void D(JBridge bridge, String value) {
    }

    public static void E(JBridge bridge) {
    }

    public static void G(JBridge bridge, int id, Drawable drawable, SdkTracker tracker) {
    }

    public static void H(JBridge bridge, String value) {
    }

    public static void J(JBridge bridge, int id, String first, String second) {
    }

    public static void l(View view, GestureDetector detector) {
    }

    public static void m(JBridge bridge) {
    }

    public static void n(JBridge bridge, String value) {
    }

    /** result is the task result the SDK waited for; its type is opaque to the stand-in. */
    public static void p(JBridge bridge, String name, Object result) {
    }

    public static void q(JBridge bridge, String first, String second, String third) {
    }

    public static void t(JBridge bridge, String value) {
    }

    public static void v(JBridge bridge, View view, String value) {
    }
}
