// Stand-in for firebase-perf's com.google.firebase.perf.metrics.Trace (firebase-perf is not served by any
// registry here): times the span between start() and stop() and keeps the finished trace in memory
// (FirebasePerformance.getFinishedTraces) instead of uploading it.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import com.google.firebase.perf.FirebasePerformance;

public class Trace {
    private final String name;
    private long startMillis = -1;
    private long durationMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Elapsed milliseconds between start and stop; -1 until the trace has stopped. */
    public long getDurationMillis() {
        return durationMillis;
    }

    /** Starting twice, or after stopping, is ignored. */
    public synchronized void start() {
        if (startMillis >= 0) return;
        startMillis = SystemClock.elapsedRealtime();
    }

    /** Stopping a trace that never started, or stopping it again, is ignored. */
    public synchronized void stop() {
        if (startMillis < 0 || durationMillis >= 0) return;
        durationMillis = SystemClock.elapsedRealtime() - startMillis;
        FirebasePerformance.recordFinished(this);
    }
}
