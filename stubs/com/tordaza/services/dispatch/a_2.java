// Stand-in for the TordaZa session-recording SDK's a_2 (names as the app uses them; no registry
// serves the SDK): the touch dispatcher the app's MultiTouchListener falls back to. The stand-in
// SDK records no screen, so these steps (bodies of the SDK's own lambdas, reached through the app's
// merged dispatchers) have nothing to act on; a touch is reported as not consumed.
package com.tordaza.services.dispatch;

import android.view.MotionEvent;
import android.view.View;

public class a_2 {
    /** The touch is never consumed here. */
    public static boolean a(a_2 dispatcher, View view, MotionEvent event) {
        return false;
    }
}
