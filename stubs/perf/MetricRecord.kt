// Stand-ins for firebase-perf's metric records (the app's merged dispatcher names them perf.MetricRecord,
// perf.TraceRecord, perf.GaugeRecord and perf.ProcessState; firebase-perf is not served by any registry
// here). A metric record carries one trace or one gauge record; a builder writes to its own copy once
// the record it holds has been handed out.
package perf

/** The state of the app's process a metric was recorded in. */
enum class ProcessState

/** One recorded trace. */
class TraceRecord

/** One recorded set of gauges. */
class GaugeRecord

class MetricRecord private constructor(trace: TraceRecord?, gauge: GaugeRecord?) {

    var trace: TraceRecord? = trace
        private set
    var gauge: GaugeRecord? = gauge
        private set

    class Builder internal constructor() {
        var instance = MetricRecord(null, null)
            private set
        private var handedOut = false

        /** Before a write: gives the builder its own copy if the record was already handed out. */
        fun prepareWrite() {
            if (handedOut) {
                instance = MetricRecord(instance.trace, instance.gauge)
                handedOut = false
            }
        }

        /** The record as written so far; a later write goes to a copy. */
        fun build(): MetricRecord {
            handedOut = true
            return instance
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        /** A record carries one kind of metric: setting the trace drops a gauge. */
        @JvmStatic
        fun setTrace(record: MetricRecord, trace: TraceRecord) {
            record.trace = trace
            record.gauge = null
        }

        @JvmStatic
        fun setGauge(record: MetricRecord, gauge: GaugeRecord) {
            record.gauge = gauge
            record.trace = null
        }
    }
}
