package app.analytics2

import android.content.Context
import android.os.Bundle
import app.itemclick.ClickTarget
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the app's named events and screens to Firebase Analytics. One instance serves the whole
 * process; each logged event is also kept, in order, so it can be read back.
 */
class FirebaseEventLogger private constructor(context: Context) {

    class LoggedEvent(val name: String, val params: Map<String, String>)

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
    private val loggedEvents = ArrayList<LoggedEvent>()

    fun trackEvent(eventName: String) = log(eventName, emptyMap())

    /** The event carries one parameter, sent as a string. */
    fun trackEvent(eventName: String, paramName: String, paramValue: Any?) =
        log(eventName, mapOf(paramName to paramValue.toString()))

    /** Step three's flag store logs under these names. */
    fun logEvent(eventName: String) = trackEvent(eventName)
    fun logEventWithAttribute(eventName: String, paramName: String, paramValue: Any?) = trackEvent(eventName, paramName, paramValue)

    /** Logged as Firebase's screen_view event with the screen name as its parameter. */
    fun trackScreen(screenName: String) =
        log(FirebaseAnalytics.Event.SCREEN_VIEW, mapOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName))

    /** Screens the user has moved on from so far in this process; callers count it up. */
    var totalScreens = 0

    /** Logs one use of a screen's control, with the screen count reached so far. */
    fun getUsageData(screenName: String, target: ClickTarget) = log(
        "usage_data",
        mapOf("screen_name" to screenName, "click_target" to target.name, "total_screens" to totalScreens.toString())
    )

    fun loggedEvents(): List<LoggedEvent> = synchronized(loggedEvents) { ArrayList(loggedEvents) }

    private fun log(eventName: String, params: Map<String, String>) {
        synchronized(loggedEvents) { loggedEvents.add(LoggedEvent(eventName, params)) }
        val bundle = Bundle()
        for ((key, value) in params) bundle.putString(key, value)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    companion object {
        @Volatile
        private var instance: FirebaseEventLogger? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseEventLogger =
            instance ?: synchronized(this) {
                instance ?: FirebaseEventLogger(context).also { instance = it }
            }
    }
}
