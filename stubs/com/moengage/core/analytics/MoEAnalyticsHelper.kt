// Stand-in for MoEngage SDK's com.moengage.core.analytics.MoEAnalyticsHelper (not served by any registry here).
// It records events and user attributes on the default SDK instance through the tree's own copy of the SDK's
// internals (core.compliance); before MoEngage.initialise there is no instance and nothing is recorded.
package com.moengage.core.analytics

import android.content.Context
import app.landing.CoreProperties
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus
import com.moengage.core.model.UserGender
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

object MoEAnalyticsHelper {
    /** Tracked as an event named after the status (INSTALL or UPDATE). */
    @JvmStatic
    fun setAppStatus(context: Context, status: AppStatus) {
        val sdkInstance = AnalyticsHolder.sdkInstance ?: return
        AnalyticsTracker.getController(sdkInstance).trackEvent(context, status.name, CoreProperties())
    }

    @JvmStatic
    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        val sdkInstance = AnalyticsHolder.sdkInstance ?: return
        AnalyticsTracker.getController(sdkInstance).trackEvent(context, eventName, properties.coreProperties)
    }

    /** A later value for the same attribute name replaces the earlier one; a null value is not set. */
    @JvmStatic
    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any?) {
        if (attributeValue == null) return
        val sdkInstance = AnalyticsHolder.sdkInstance ?: return
        AnalyticsTracker.getController(sdkInstance).setUserAttribute(context, attributeName, attributeValue)
    }

    // The standard attributes are kept under the same reserved names the app uses for email and mobile
    // (USER_ATTRIBUTE_USER_EMAIL, USER_ATTRIBUTE_USER_MOBILE).
    @JvmStatic
    fun setFirstName(context: Context, firstName: String) =
        setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", firstName)

    @JvmStatic
    fun setLastName(context: Context, lastName: String) =
        setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", lastName)

    /** Stored as the lower-case name of the gender, e.g. "female". */
    @JvmStatic
    fun setGender(context: Context, gender: UserGender) =
        setUserAttribute(context, "USER_ATTRIBUTE_USER_GENDER", gender.name.lowercase())

    @JvmStatic
    fun setUniqueId(context: Context, uniqueId: Any) =
        setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", uniqueId)
}
