// Stand-in for the TordaZa session-recording SDK's c_2 (names as the app uses them; no registry
// serves the SDK): the recorder of an activity's UI events. The stand-in SDK records no screen, so
// these steps (bodies of the SDK's own lambdas, reached through the app's merged dispatchers) have
// nothing to act on and do nothing.
package com.tordaza.models.recording;

import android.app.Activity;
import com.tordaza.models.recording.enums.g_2;

public class c_2 {
    public static void a(c_2 recorder, Activity activity, g_2 eventType) {
    }

    public static void b(c_2 recorder, Activity activity) {
    }

    public static void e(Activity activity) {
    }
}
