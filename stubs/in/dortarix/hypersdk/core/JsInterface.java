// Stand-in for the payment SDK's JsInterface (anonymised package in.dortarix, no artifact serves it):
// the SDK's script interface.
// The stand-in SDK has no script engine or screens of its own, so the steps below (the bodies of
// the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to act on and
// do nothing.
package in.dortarix.hypersdk.core;

public class JsInterface {
    public static void a(JsInterface jsInterface, String name, String data) {
    }
}
