// Stand-in for the TordaZa session-recording SDK's c_2 (names as the app uses them; no registry
// serves the SDK): the SDK's upload service and its network replies. The stand-in SDK records no
// screen, so these steps (bodies of the SDK's own lambdas, reached through the app's merged
// dispatchers) have nothing to act on and do nothing.
package com.tordaza.services.b;

import android.view.MotionEvent;
import com.android.volley.VolleyError;
import com.tordaza.models.recording.enums.g_2;

public class c_2 {
    public static void t(c_2 service, g_2 eventType, String label, MotionEvent event) {
    }

    public static void u(c_2 service, String value) {
    }

    public static void w(c_2 service, String response) {
    }

    public static void B(c_2 service, VolleyError error) {
    }

    public static void F(c_2 service, String value) {
    }
}
