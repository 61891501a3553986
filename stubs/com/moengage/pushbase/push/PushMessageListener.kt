// Stand-in for MoEngage push SDK's com.moengage.pushbase.push.PushMessageListener (not served by any registry
// here): the app subclasses it to react to MoEngage pushes; the stand-in SDK delivers none. Its handler
// passes intent extras on to push.NotificationProcessor.
package com.moengage.pushbase.push

import core.compliance.AnalyticsHolder
import pushhandler.PushHandler

/** appId picks the SDK instance whose pushes this listener handles; null means the default instance. */
open class PushMessageListener(private val appId: String? = null) {
    /** The handler of the instance's notification intents; the SDK must be set up first. */
    val i: PushHandler
        get() {
            val sdkInstance = if (appId == null) AnalyticsHolder.sdkInstance else AnalyticsHolder.getInstance(appId)
            return PushHandler(checkNotNull(sdkInstance) { "SDK not initialised" })
        }
}
