// Stand-in for MoEngage SDK's com.moengage.core.analytics.MoEAnalyticsHelper (not served by any registry here).
// It records on the default SDK instance through the tree's own copy of the SDK's internals (core.compliance);
// before MoEngage.initialise there is no instance and nothing is recorded.
package com.moengage.core.analytics

import android.content.Context
import app.landing.CoreProperties
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus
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
}
