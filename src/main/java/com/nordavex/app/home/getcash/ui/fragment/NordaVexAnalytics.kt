package com.nordavex.app.home.getcash.ui.fragment

import android.content.Context
import app.analytics2.FirebaseEventLogger

/** The primary-device events of the loan request screen. */
enum class Event(val category: String) {
    PRIMARY_DEVICE_CHANGE_DEVICES_CLICKED("Primary Device"),
    CLICK_LOAN_REQUEST("Loan Request"),
}

/** The parameter names of those events. */
object Keys {
    const val EVENT_CATEGORY = "event_category"
    const val IS_PRIMARY_DEVICE = "is_primary_device"
}

/** One parameter of an event. */
data class Param(val key: String, val value: Any?)

/** Logs the screen's events through the app's tracker (FirebaseEventLogger). */
class NordaVexAnalytics(private val context: Context?) {

    fun logNordaVexEvent(event: Event, param: Param) {
        context?.let { FirebaseEventLogger.getInstance(it).trackEvent(event.name.lowercase(), param.key, param.value) }
    }

    fun getEventCategory(event: Event): String = event.category

    /**
     * The dynamic events (getEventHandler): each value is logged as a parameter of the event; the
     * scope is the tracker's own session.
     */
    fun trackEventDynamically(event: String, values: Map<String, Any?>, scope: TrackingScope) {
        context?.let { ctx -> values.forEach { (key, value) -> FirebaseEventLogger.getInstance(ctx).trackEvent(event, key, value) } }
    }
}
