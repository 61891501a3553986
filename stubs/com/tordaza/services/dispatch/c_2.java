// Stand-in for the TordaZa session-recording SDK's c_2 (names as the app uses them; no registry
// serves the SDK): the tracker of the foreground activity. The stand-in SDK records no screen, so
// these steps (bodies of the SDK's own lambdas, reached through the app's merged dispatchers) have
// nothing to act on and do nothing.
package com.tordaza.services.dispatch;

import android.app.Activity;

public class c_2 {
    public static void P(c_2 tracker, Activity activity) {
    }
}
