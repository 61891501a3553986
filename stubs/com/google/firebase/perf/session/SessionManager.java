// Stand-in for firebase-perf's com.google.firebase.perf.session.SessionManager (firebase-perf is not served by any registry here):
// the holder of the current performance session. Callers only cast to it; the pass-through stand-in never creates one.
package com.google.firebase.perf.session;

public class SessionManager {
}
