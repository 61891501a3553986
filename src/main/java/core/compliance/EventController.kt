package core.compliance

import android.content.Context
import app.landing.CoreProperties
import logging.Logger
import sdk.SdkInstance

/**
 * Records the events tracked for one SDK instance, in the order they arrive, and the user's
 * attributes, so they can be read back.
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
            Logger.log(2) { "$tag trackEvent() : event name is blank, not tracked" }
            return
        }
        val store = properties.attributeStore
        val event = TrackedEvent(eventName, store.toMap(), store.trackingEnabled, System.currentTimeMillis())
        synchronized(events) { events.add(event) }
        Logger.log(4) { "$tag trackEvent() : ${sdkInstance.appId} $eventName ${event.attributes}" }
    }

    fun trackedEvents(): List<TrackedEvent> = synchronized(events) { ArrayList(events) }

    private val userAttributes = LinkedHashMap<String, Any>()

    /**
     * Keeps the latest value of each user attribute, so it can be read back. A blank name is not
     * stored.
     */
    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any) {
        if (attributeName.isBlank()) {
            Logger.log(2) { "$tag setUserAttribute() : attribute name is blank, not set" }
            return
        }
        synchronized(userAttributes) { userAttributes[attributeName] = attributeValue }
        Logger.log(4) { "$tag setUserAttribute() : ${sdkInstance.appId} $attributeName = $attributeValue" }
    }

    fun userAttributes(): Map<String, Any> = synchronized(userAttributes) { LinkedHashMap(userAttributes) }

    @Volatile
    var lastAppOpenTime: Long = 0L
        private set

    /** Records when the app last came to the foreground. */
    fun onAppOpen(context: Context) {
        lastAppOpenTime = System.currentTimeMillis()
        Logger.log(4) { "$tag onAppOpen() : ${sdkInstance.appId}" }
    }

    /** Logging the user out forgets the user's attributes; the tracked events stay recorded. */
    fun logout(context: Context) {
        synchronized(userAttributes) { userAttributes.clear() }
        Logger.log(4) { "$tag logout() : ${sdkInstance.appId}" }
    }
}
