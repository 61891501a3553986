// Stand-in for firebase-perf's transport of metric records (the app's merged dispatcher names it
// transport.EventBridge; firebase-perf is not served by any registry here). Nothing is uploaded: each
// record sent is kept with the process state it was recorded in, so it can be read back.
package transport

import perf.MetricRecord
import perf.ProcessState
import perflog.PerfLogger

class EventBridge {

    class Sent(val record: MetricRecord, val processState: ProcessState)

    private val sent = ArrayList<Sent>()

    fun send(builder: MetricRecord.Builder, processState: ProcessState) {
        val record = builder.build()
        synchronized(sent) { sent.add(Sent(record, processState)) }
        eventName.debug("Logging metric (trace: ${record.trace != null}, gauge: ${record.gauge != null}) in $processState")
    }

    fun sentRecords(): List<Sent> = synchronized(sent) { ArrayList(sent) }

    companion object {
        /** The transport's logger. */
        @JvmField
        val eventName = PerfLogger()
    }
}
