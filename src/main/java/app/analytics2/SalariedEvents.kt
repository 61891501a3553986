package app.analytics2

import android.content.Context
import core.compliance.AnalyticsTracker
import app.landing.CoreProperties
import core.compliance.AnalyticsHolder
import session.SessionPrefs

/**
 * Analytics events for the salaried "currently own" and "intend to buy" selections.
 */
object SalariedEvents {

    /**
     * Gets profession type as string for analytics
     */
    fun getProfessionTypeLabel(professionTypeId: String?, context: Context): String {
        // Cash mode comes from the session even though the id is passed in. "4" and "0" add
        // labels, and null falls through to Invalid.
        val isCashMode = SessionPrefs.getInstance(context).loginData.isCashMode
        return when {
            professionTypeId == "1" -> "Student"
            professionTypeId == "2" && isCashMode == "0" -> "Salaried"
            professionTypeId == "2" && isCashMode == "1" -> "Salaried_Cash"
            professionTypeId == "4" -> "SelfEmployed"
            professionTypeId == "0" -> "No profession selected"
            else -> "Invalid"
        }
    }

    /**
     * Tracks the "currently own" selection.
     * Status: true
     */
    fun trackCurrentlyOwnSelected(context: Context) {
        val properties = CoreProperties()
        // Status is a Boolean here: true for currently own and false for intend to buy.
        properties.setAttribute("Status", true as Any)
        addEventParams(context, "currently_own_selected", properties)
    }

    /**
     * Tracks the "intend to buy" selection.
     * Status: false
     */
    fun trackIntendToBuySelected(context: Context) {
        val properties = CoreProperties()
        properties.setAttribute("Status", false as Any)
        addEventParams(context, "intend_to_buy_selected", properties)
    }

    /**
     * Tracks a submitted asset details section, labelled with the user's profession type.
     */
    fun trackAssetDetailsUpdate(professionTypeId: String?, context: Context) {
        val properties = CoreProperties()
        properties.setAttribute("Profession Type", getProfessionTypeLabel(professionTypeId, context))
        properties.setAttribute("Asset Details Section Status", "Submitted")
        trackEvent(context, "asset_details_updated", properties)
    }

    private fun addEventParams(context: Context, eventName: String, properties: CoreProperties) {
        // Profession Type is always the literal Salaried and is not taken from
        // getProfessionTypeLabel.
        properties.setAttribute("Profession Type", "Salaried")
        trackEvent(context, eventName, properties)
    }

    // Sends the event through the default SDK instance, if one is set.
    private fun trackEvent(context: Context, eventName: String, properties: CoreProperties) {
        // With no default SDK instance set, the event is dropped without any error.
        val sdkInstance = AnalyticsHolder.sdkInstance ?: return
        AnalyticsTracker.getController(sdkInstance).trackEvent(context, eventName, properties)
    }
}
