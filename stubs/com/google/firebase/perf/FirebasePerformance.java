// Stand-in for firebase-perf's com.google.firebase.perf.FirebasePerformance (firebase-perf is not served by any
// registry here): custom traces are timed locally and the finished ones kept in memory.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.List;

public class FirebasePerformance {
    private static final List<Trace> finished = new ArrayList<>();

    private FirebasePerformance() {
    }

    /** A new trace, already started. */
    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }

    public static synchronized void recordFinished(Trace trace) {
        finished.add(trace);
    }

    public static synchronized List<Trace> getFinishedTraces() {
        return new ArrayList<>(finished);
    }
}
