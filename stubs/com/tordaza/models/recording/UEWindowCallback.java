// Stand-in for the TordaZa session-recording SDK's UEWindowCallback (names as the app uses them; no
// registry serves the SDK): the window callback that watches touches for the recorder. The stand-in
// SDK records no screen, so these steps (bodies of the SDK's own lambdas, reached through the app's
// merged dispatchers) have nothing to act on and do nothing.
package com.tordaza.models.recording;

import android.view.MotionEvent;
import com.tordaza.interfaces.recording.e_2;

public class UEWindowCallback {
    public static void b(e_2 recorder, String name, MotionEvent first, MotionEvent second) {
    }
}
