// Stand-in for firebase-perf's com.google.firebase.perf.v1.GaugeMetric (firebase-perf is not served by any registry
// here): one recorded set of gauges. Callers only pass it on.
package com.google.firebase.perf.v1;

public final class GaugeMetric {
}
