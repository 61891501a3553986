// Stand-in for the payment SDK's SmsReceiver (anonymised package in.dortarix, no artifact serves it):
// the SDK's SMS receiver.
// The stand-in SDK has no script engine or screens of its own, so the steps below (the bodies of
// the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to act on and
// do nothing.
package in.dortarix.hypersdk.core;

public class SmsReceiver {
    public static void a(SmsReceiver receiver, SmsConsentHandler handler) {
    }
}
