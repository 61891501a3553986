// Stand-in for the payment SDK's DortarixWebView (anonymised package in.dortarix, no artifact serves it):
// the SDK's web view.
// The stand-in SDK has no script engine or screens of its own, so the steps below (the bodies of
// the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to act on and
// do nothing.
package in.dortarix.hypersdk.safe;

public class DortarixWebView {
    public static void a(DortarixWebView webView, String value) {
    }
}
