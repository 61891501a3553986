// Stand-in for MoEngage SDK's com.moengage.core.MoEngage (not served by any registry here). Initialising creates
// the SDK instance for the app id and makes it the default one in the tree's own copy of the SDK's internals
// (core.compliance.AnalyticsHolder), which records events in memory.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import core.compliance.AnalyticsHolder
import sdk.SdkInstance

class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String) {
        var notificationConfig: NotificationConfig? = null
            private set
        var fcmConfig: FcmConfig? = null
            private set
        var logConfig: LogConfig? = null
            private set

        fun configureNotificationMetaData(config: NotificationConfig): Builder = apply { notificationConfig = config }
        fun configureFcm(config: FcmConfig): Builder = apply { fcmConfig = config }
        fun configureLogs(config: LogConfig): Builder = apply { logConfig = config }
        fun build(): MoEngage = MoEngage(this)
    }

    companion object {
        /** The first initialised app id becomes the default instance; a blank app id is rejected. */
        @JvmStatic
        fun initialise(moEngage: MoEngage) {
            val appId = moEngage.builder.appId
            require(appId.isNotBlank()) { "App id cannot be blank" }
            synchronized(AnalyticsHolder) {
                if (AnalyticsHolder.sdkInstance == null) AnalyticsHolder.sdkInstance = SdkInstance(appId)
            }
        }
    }
}
