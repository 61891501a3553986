// Stand-in for firebase-perf's com.google.firebase.perf.v1.PerfMetric (firebase-perf is not served by any registry
// here): a metric record carrying one trace or one gauge record. A builder writes to its own copy once the record it
// holds has been handed out.
package com.google.firebase.perf.v1;

public final class PerfMetric {
    private TraceMetric traceMetric;
    private GaugeMetric gaugeMetric;

    private PerfMetric(TraceMetric traceMetric, GaugeMetric gaugeMetric) {
        this.traceMetric = traceMetric;
        this.gaugeMetric = gaugeMetric;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean hasTraceMetric() {
        return traceMetric != null;
    }

    public boolean hasGaugeMetric() {
        return gaugeMetric != null;
    }

    public TraceMetric getTraceMetric() {
        return traceMetric;
    }

    public GaugeMetric getGaugeMetric() {
        return gaugeMetric;
    }

    public static final class Builder {
        private PerfMetric instance = new PerfMetric(null, null);
        private boolean handedOut;

        private Builder() {
        }

        /** Before a write: gives the builder its own copy if the record was already handed out. */
        private void copyOnWrite() {
            if (handedOut) {
                instance = new PerfMetric(instance.traceMetric, instance.gaugeMetric);
                handedOut = false;
            }
        }

        /** A record carries one kind of metric: setting the trace drops a gauge. */
        public Builder setTraceMetric(TraceMetric traceMetric) {
            copyOnWrite();
            instance.traceMetric = traceMetric;
            instance.gaugeMetric = null;
            return this;
        }

        public Builder setGaugeMetric(GaugeMetric gaugeMetric) {
            copyOnWrite();
            instance.gaugeMetric = gaugeMetric;
            instance.traceMetric = null;
            return this;
        }

        /** The record as written so far; a later write goes to a copy. */
        public PerfMetric build() {
            handedOut = true;
            return instance;
        }
    }
}
