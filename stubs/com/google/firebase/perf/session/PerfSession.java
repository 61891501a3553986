// Stand-in for firebase-perf's com.google.firebase.perf.session.PerfSession (firebase-perf is not served by any registry here):
// one performance-monitoring session. Callers only cast to it; the pass-through stand-in never creates one.
package com.google.firebase.perf.session;

public class PerfSession {
}
