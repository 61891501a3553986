// Stand-in for the MoEngage push SDK's payload parser (the app's copy of the SDK internals names it
// pushparser.PushPayloadParser; the vendor SDK is not served by any registry here). It reads the
// campaign id from "gcm_campaign_id", the key push.NotificationProcessor keeps payloads by, and the
// ignore flag from "moe_ignore" ("true" or "1").
package pushparser

import android.os.Bundle
import pushmodel.NotificationPayload
import sdk.SdkInstance

class PushPayloadParser(private val sdkInstance: SdkInstance) {

    fun parse(payload: Bundle): NotificationPayload {
        val campaignId = payload.getString("gcm_campaign_id") ?: ""
        val ignore = payload.getString("moe_ignore")?.trim()?.lowercase()
        val features = NotificationPayload.AddOnFeatures(ignore == "true" || ignore == "1")
        sdkInstance.logger.log(4) { "PushBase_PushPayloadParser parse() : campaign: $campaignId" }
        return NotificationPayload(Bundle(payload), campaignId, features)
    }
}
