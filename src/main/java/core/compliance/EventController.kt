package core.compliance

import android.content.Context
import app.landing.CoreProperties
import logging.Logger2
import sdk.SdkInstance

/**
 * Records the events tracked for one SDK instance, in the order they arrive, so they can be read
 * back.
 */
class EventController(val sdkInstance: SdkInstance) {

    class TrackedEvent(
        val name: String,
        val attributes: Map<String, Any>,
        val trackingEnabled: Boolean,
        val timeMillis: Long
    )

    private val tag = "Core_EventController"
    private val events = ArrayList<TrackedEvent>()

    /**
     * The attributes are copied, so later changes to properties do not alter the recorded event.
     * A blank event name is not recorded.
     */
    fun trackEvent(context: Context, eventName: String, properties: CoreProperties) {
        if (eventName.isBlank()) {
            Logger2.log(2) { "$tag trackEvent() : event name is blank, not tracked" }
            return
        }
        val store = properties.attributeStore
        val event = TrackedEvent(eventName, store.toMap(), store.trackingEnabled, System.currentTimeMillis())
        synchronized(events) { events.add(event) }
        Logger2.log(4) { "$tag trackEvent() : ${sdkInstance.appId} $eventName ${event.attributes}" }
    }

    fun trackedEvents(): List<TrackedEvent> = synchronized(events) { ArrayList(events) }
}
