// Stand-in for the MoEngage push SDK's com.moengage.pushbase.MoEPushHelper (not served by any registry
// here): the one call the app makes, telling a MoEngage payload from the app's own pushes. A payload
// counts as MoEngage's when it carries a campaign id ("gcm_campaign_id"), the key the SDK copy
// (push.NotificationProcessor) keeps payloads by.
package com.moengage.pushbase

class MoEPushHelper private constructor() {

    fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean =
        !payload["gcm_campaign_id"].isNullOrEmpty()

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
