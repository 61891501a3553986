// Stand-in for the KYC SDK's AnalyticsLogger (anonymised package co.belrabex, no artifact serves it):
// the SDK's analytics events are kept in memory, in order, and can be read back with events().
package co.belrabex.hyperkyc.core.hv

object AnalyticsLogger {

    data class Event(val name: String, val properties: Map<String, Any?>)

    private val events = mutableListOf<Event>()

    @Synchronized
    fun logRemoteConfigEvent(properties: Map<String, Any?>) {
        events.add(Event("remoteConfigFetchStatus", properties.toMap()))
    }

    @Synchronized
    fun logUserSessionEndEvent(status: String) {
        events.add(Event("userSessionEnd", mapOf("status" to status)))
    }

    @Synchronized
    fun events(): List<Event> = events.toList()
}
