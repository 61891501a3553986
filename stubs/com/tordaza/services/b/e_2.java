// Stand-in for the TordaZa session-recording SDK's e_2 (names as the app uses them; no registry
// serves the SDK): the connection to the SDK's background service. The stand-in SDK records no
// screen, so these steps (bodies of the SDK's own lambdas, reached through the app's merged
// dispatchers) have nothing to act on and do nothing.
package com.tordaza.services.b;

import android.os.IBinder;

public class e_2 {
    public static void g() {
    }

    public static void h(e_2 connection, IBinder binder) {
    }
}
