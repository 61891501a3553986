// Stand-in for the MoEngage in-app SDK's HTML campaign payload (the app's copy of the SDK internals
// names it campaign.HtmlCampaignPayload; the vendor SDK is not served by any registry here): a campaign
// whose content is an HTML page.
package campaign

class HtmlCampaignPayload(
    campaignId: String,
    campaignName: String,
    val html: String,
) : CampaignPayload(campaignId, campaignName, "HTML")
