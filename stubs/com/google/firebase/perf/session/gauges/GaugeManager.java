// Stand-in for firebase-perf's com.google.firebase.perf.session.gauges.GaugeManager (firebase-perf is not served by any registry here):
// the collector of CPU/memory gauges. Callers only cast to it; the pass-through stand-in never creates one.
// Each collection run is kept as its session id and process state, so it can be read back.
package com.google.firebase.perf.session.gauges;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.perf.v1.ApplicationProcessState;

public class GaugeManager {
    private final List<String> collections = new ArrayList<>();

    /** One collection run of the manager's gauges for a session (the body of the manager's collection task). */
    public static void collectGauges(GaugeManager manager, String sessionId, ApplicationProcessState processState) {
        synchronized (manager.collections) {
            manager.collections.add(sessionId + " " + processState);
        }
    }

    public List<String> collections() {
        synchronized (collections) {
            return new ArrayList<>(collections);
        }
    }
}
