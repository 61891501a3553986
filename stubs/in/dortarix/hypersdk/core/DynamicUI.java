// Stand-in for the payment SDK's DynamicUI (anonymised package in.dortarix, no artifact serves it):
// the SDK's dynamic UI renderer.
// The stand-in SDK has no script engine or screens of its own, so the steps below (the bodies of
// the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to act on and
// do nothing.
package in.dortarix.hypersdk.core;

public class DynamicUI {
    public static void a(DynamicUI ui) {
    }

    public static void b(DynamicUI ui, String value) {
    }
}
