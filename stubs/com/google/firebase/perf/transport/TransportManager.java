// Stand-in for firebase-perf's com.google.firebase.perf.transport.TransportManager (firebase-perf is not served by
// any registry here): the transport of metric records. Nothing is uploaded: each record sent is kept with the process
// state it was recorded in, so it can be read back.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.ArrayList;
import java.util.List;

public class TransportManager {
    /** The transport's logger. */
    public static final AndroidLogger logger = new AndroidLogger();

    public static final class Sent {
        public final PerfMetric record;
        public final ApplicationProcessState processState;

        Sent(PerfMetric record, ApplicationProcessState processState) {
            this.record = record;
            this.processState = processState;
        }
    }

    private final List<Sent> sent = new ArrayList<>();

    public void syncLog(PerfMetric.Builder builder, ApplicationProcessState processState) {
        PerfMetric record = builder.build();
        synchronized (sent) {
            sent.add(new Sent(record, processState));
        }
        logger.debug("Logging metric (trace: " + record.hasTraceMetric() + ", gauge: " + record.hasGaugeMetric()
                + ") in " + processState);
    }

    public List<Sent> sentRecords() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
