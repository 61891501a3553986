// Stand-in for firebase-perf's com.google.firebase.perf.session.gauges.GaugeManager (firebase-perf is not served by any registry here):
// the collector of CPU/memory gauges. Callers only cast to it; the pass-through stand-in never creates one.
package com.google.firebase.perf.session.gauges;

public class GaugeManager {
}
