// Stand-in for the TordaZa session-recording SDK's UEConsentActivity (names as the app uses them;
// no registry serves the SDK): the SDK's recording-consent screen; a and b are its dialog button
// steps. The stand-in SDK records no screen, so these steps (bodies of the SDK's own lambdas,
// reached through the app's merged dispatchers) have nothing to act on and do nothing.
package com.tordaza.ui;

import android.app.Activity;
import android.content.DialogInterface;

public class UEConsentActivity extends Activity {
    public static void a(UEConsentActivity activity, DialogInterface dialog, int which) {
    }

    public static void b(UEConsentActivity activity, DialogInterface dialog, int which) {
    }
}
