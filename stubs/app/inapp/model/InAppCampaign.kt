// Stand-in for the MoEngage in-app SDK's campaign model (the app's copy of the SDK internals names it
// app.inapp.model.InAppCampaign; the vendor SDK is not served by any registry here): a campaign's
// rules (meta) and how often it has been shown or clicked (campaignState). Times are in seconds.
package app.inapp.model

class InAppCampaign(val meta: CampaignMeta, val campaignState: CampaignState)

class CampaignMeta(
    val campaignId: String,
    val campaignName: String,
    val expiryTime: Long,
    /** Orientations (Configuration.ORIENTATION_*) the campaign may show in; empty means any. */
    val supportedOrientations: Set<Int>,
    val deliveryControl: DeliveryControl,
    val displayControl: DisplayControl,
) {
    override fun toString(): String =
        "CampaignMeta(campaignId='$campaignId', campaignName='$campaignName', expiryTime=$expiryTime)"
}

class DeliveryControl(val persistent: Boolean, val frequencyCapping: FrequencyCapping)

class FrequencyCapping(val ignoreGlobalDelay: Boolean, val maxCount: Long, val minimumDelay: Long)

class DisplayControl(val rules: Rules)

/** screenName null means any screen; contexts null or empty means any context. */
class Rules(val screenName: String?, val contexts: Set<String>?)

class CampaignState(
    @Volatile var showCount: Long = 0,
    @Volatile var lastShowTime: Long = 0,
    @Volatile var isClicked: Boolean = false,
) {
    override fun toString(): String = "CampaignState(showCount=$showCount, lastShowTime=$lastShowTime, isClicked=$isClicked)"
}
