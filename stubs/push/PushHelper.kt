// Stand-in for the MoEngage push SDK's PushHelper (the app's copy of the SDK internals names it
// push.PushHelper and keeps one shared instance; the vendor SDK is not served by any registry here).
// Each payload handed to it is kept so it can be read back and, when the SDK is initialised, passed to
// NotificationProcessor for the default SDK instance. Nothing goes over the network.
package push

import android.content.Context
import android.os.Bundle
import core.compliance.AnalyticsHolder

class PushHelper {
    val tag = "PushBase_PushHelper"

    private val handled = ArrayList<Bundle>()

    fun handlePushPayload(context: Context, payload: Bundle) {
        synchronized(handled) { handled.add(Bundle(payload)) }
        val sdkInstance = AnalyticsHolder.sdkInstance ?: return
        NotificationProcessor.processPayload(context, sdkInstance, payload)
    }

    fun handlePushPayload(context: Context, payload: Map<String, String>) {
        val bundle = Bundle()
        for ((key, value) in payload) bundle.putString(key, value)
        handlePushPayload(context, bundle)
    }

    fun handledPayloads(): List<Bundle> = synchronized(handled) { ArrayList(handled) }

    companion object {
        @JvmStatic
        @Volatile
        var instance: PushHelper? = null
    }
}
