// Stand-in for the TordaZa session-recording SDK's UEEventSession (names as the app uses them; no
// registry serves the SDK): the session events are recorded into. The stand-in SDK records no
// screen, so these steps (bodies of the SDK's own lambdas, reached through the app's merged
// dispatchers) have nothing to act on and do nothing.
package com.tordaza.services;

public class UEEventSession {
    public static void a(UEEventSession session) {
    }
}
