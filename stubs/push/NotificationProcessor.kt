// Stand-in for the MoEngage push SDK's notification processor (the app's copy of the SDK internals
// names it push.NotificationProcessor; the vendor SDK is not served by any registry here). Processed
// payloads are kept per app id and campaign id ("gcm_campaign_id"), so a later action on the
// notification can read its payload back.
package push

import android.content.Context
import android.os.Bundle
import sdk.SdkInstance

object NotificationProcessor {
    private val payloads = HashMap<String, LinkedHashMap<String, Bundle>>()

    @JvmStatic
    fun processPayload(context: Context, sdkInstance: SdkInstance, payload: Bundle) {
        val campaignId = payload.getString("gcm_campaign_id") ?: ""
        synchronized(payloads) {
            payloads.getOrPut(sdkInstance.appId) { LinkedHashMap() }[campaignId] = Bundle(payload)
        }
        sdkInstance.logger.log { "PushBase_NotificationProcessor processPayload() : campaign: $campaignId" }
    }

    /** A copy of the last processed payload of the campaign; null when none was processed. */
    @JvmStatic
    fun payloadFor(sdkInstance: SdkInstance, campaignId: String): Bundle? =
        synchronized(payloads) { payloads[sdkInstance.appId]?.get(campaignId)?.let { Bundle(it) } }
}
