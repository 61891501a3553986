// Stand-in for firebase-perf's com.google.firebase.perf.v1.TraceMetric (firebase-perf is not served by any registry
// here): one recorded trace. Callers only pass it on.
package com.google.firebase.perf.v1;

public final class TraceMetric {
}
