package app.analytics2

import android.content.Context
import core.compliance.AnalyticsTracker
import app.context.AppContextHolder
import app.landing.CoreProperties
import core.compliance.AnalyticsHolder
import session.SessionPrefs

/**
 * Analytics tracker for CB item events.
 *
 * Event name: "CB Item Clicked"
 *
 * Properties:
 * - Profession Type: String (Student, Salaried, Salaried_Cash, or NA)
 * - Scenario: String
 * - Source: String
 */
object CbItemTracker {

    private const val EVENT_CB_ITEM_CLICKED = "CB Item Clicked"

    /**
     * Track CB item click event
     * @param context Context
     * @param scenario Scenario description for the CB interaction
     * @param source Source of CB interaction
     */
    fun trackCbItemClick(
        context: Context,
        scenario: String,
        source: String
    ) {
        val properties = CoreProperties()
        properties.setAttribute("Profession Type", getProfessionType(context))
        properties.setAttribute("Scenario", scenario)
        properties.setAttribute("Source", source)
        trackEvent(context, EVENT_CB_ITEM_CLICKED, properties)
    }

    /**
     * Tracks an event with the application context of the shared [AppContextHolder],
     * creating the holder on first use.
     */
    fun trackEvent(context: Context, eventName: String, properties: CoreProperties) {
        // Double-checked creation under a class lock. The first caller's context is wrapped once,
        // and later calls reuse that holder's application context whatever context they pass.
        val holder = AppContextHolder.instance ?: synchronized(AppContextHolder::class.java) {
            val current = AppContextHolder.instance ?: AppContextHolder(context)
            AppContextHolder.instance = current
            current
        }
        val appContext = holder.appContext
        // The holder is created even when no SDK instance is set, and the event is then not sent.
        val sdkInstance = AnalyticsHolder.sdkInstance ?: return
        AnalyticsTracker.getController(sdkInstance).trackEvent(appContext, eventName, properties)
    }

    /**
     * Map profession type and cash mode to user-friendly string
     * @param context Context
     * @return "Student", "Salaried", "Salaried_Cash" or "NA"
     */
    fun getProfessionType(context: Context): String {
        // Uses the same mapping as BankUpdateAnalytics, but unmatched ids give NA instead of
        // Invalid.
        val professionTypeId = SessionPrefs.getInstance(context).loginData.fkProfessionTypeId
        val isCashMode = SessionPrefs.getInstance(context).loginData.isCashMode

        return when {
            professionTypeId == "1" -> "Student"
            professionTypeId == "2" && isCashMode == "0" -> "Salaried"
            professionTypeId == "2" && isCashMode == "1" -> "Salaried_Cash"
            else -> "NA"
        }
    }
}
