// Stand-ins for the MoEngage core SDK's controller of one SDK instance and its tracking helpers (the
// app's copy of the SDK internals names them controller.CoreController and controller.AttributeUtils;
// the vendor SDK is not served by any registry here). Tracked events are kept per app id, in order, so
// they can be read back; nothing is sent anywhere.
package controller

import android.content.Context
import core.AnalyticsEvent
import core.SdkRegistry
import device.attribute.DeviceAttributeHandler
import sdk.SdkInstance

class CoreController(val sdkInstance: SdkInstance) {
    internal val deviceAttributeHandler = DeviceAttributeHandler(sdkInstance)
}

object AttributeUtils {
    private val events = HashMap<String, MutableList<AnalyticsEvent>>()

    /** Data may be tracked while the SDK is enabled for the instance. */
    @JvmStatic
    fun canTrack(context: Context, sdkInstance: SdkInstance): Boolean =
        SdkRegistry.getRepository(context, sdkInstance).isSdkEnabled

    @JvmStatic
    fun trackEvent(context: Context, event: AnalyticsEvent, sdkInstance: SdkInstance) {
        if (!canTrack(context, sdkInstance)) return
        synchronized(events) { events.getOrPut(sdkInstance.appId) { ArrayList() }.add(event) }
        sdkInstance.logger.log(4) { "Core_AttributeUtils trackEvent() : ${event.name} ${event.attributes}" }
    }

    @JvmStatic
    fun trackedEvents(sdkInstance: SdkInstance): List<AnalyticsEvent> =
        synchronized(events) { ArrayList(events[sdkInstance.appId] ?: emptyList()) }
}
