// Stand-in for the MoEngage in-app SDK's native (non-HTML) campaign payload (the app's copy of the SDK
// internals reads it as NativeInAppView.payload; the vendor SDK is not served by any registry here): a
// campaign built from native widgets, whether it is the primary in-app of the screen, and its outer
// container. The container's style is a widgetstyle.ContainerStyle.
package campaign

class NativeCampaignPayload(
    campaignId: String,
    campaignName: String,
    templateType: String,
    val isPrimary: Boolean,
    val primaryContainer: InAppContainer,
) : CampaignPayload(campaignId, campaignName, templateType)

class InAppContainer(val id: Int, val style: Any)
