// Stand-in for the TordaZa session-recording SDK's d_2 (names as the app uses them; no registry
// serves the SDK): helpers of the SDK's clock. The stand-in SDK records no screen, so these steps
// (bodies of the SDK's own lambdas, reached through the app's merged dispatchers) have nothing to
// act on: a does nothing and d returns its value unchanged.
package com.tordaza.b.a;

public class d_2 {
    public static void a(d_2 clock) {
    }

    /** The time value passes through unchanged. */
    public static long d(long value) {
        return value;
    }
}
