// Stand-in for the MoEngage in-app SDK's campaign payload (the app's copy of the SDK internals names it
// campaign.CampaignPayload; the vendor SDK is not served by any registry here): what a campaign shows.
// id() is the key its display and dismissal are recorded under, which is the campaign id.
package campaign

open class CampaignPayload(
    private val campaignId: String,
    val campaignName: String,
    val templateType: String,
) {
    fun campaignId(): String = campaignId

    fun id(): String = campaignId

    override fun toString(): String = "CampaignPayload(campaignId='$campaignId', campaignName='$campaignName', templateType='$templateType')"
}
