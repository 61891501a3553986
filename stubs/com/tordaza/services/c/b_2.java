// Stand-in for the TordaZa session-recording SDK's b_2 (names as the app uses them; no registry
// serves the SDK): the screen capturer. The stand-in SDK records no screen, so these steps (bodies
// of the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to act on
// and do nothing, except f, which runs the step it is given.
package com.tordaza.services.c;

import android.graphics.Bitmap;
import android.view.Window;
import com.tordaza.b.b.a.b.g_2;

public class b_2 {
    public static void a(b_2 capturer, g_2 snapshot, Bitmap screen, k_2 keyboard) {
    }

    public static void c(Bitmap bitmap) {
    }

    public static void e(b_2 capturer, Window window, Bitmap screen, k_2 keyboard) {
    }

    /** Runs the capture step it is given, on the calling thread. */
    public static void f(Runnable step) {
        step.run();
    }
}
