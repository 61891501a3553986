// Stand-in for the MoEngage in-app SDK's builder of general in-apps for one screen (the app's copy of
// the SDK internals names it app.inapp.messaging.InAppLogger; the vendor SDK is not served by any
// registry here). It picks the first cached campaign that passes CampaignEligibilityEvaluator on the
// current screen and fetches its payload from the instance's repository.
package app.inapp.messaging

import android.content.Context
import app.display.DisplayResult
import app.inapp.InAppController
import app.inapp.model.InAppCampaign
import campaign.CampaignPayload
import sdk.SdkInstance

class InAppLogger(val context: Context, val sdkInstance: SdkInstance) {
    val tag = "InApp_ViewBuilder"
    val controller: InAppController = InAppManager.getController(sdkInstance)

    /** The first campaign that may show on the current screen now; null when none may. */
    fun getEligibleCampaign(campaigns: List<InAppCampaign>): InAppCampaign? {
        val evaluator = CampaignEligibilityEvaluator(sdkInstance)
        val state = InAppUtils.globalState(sdkInstance)
        val screenName = AcceptLoanRequest.activityName() ?: context.javaClass.name
        val orientation = context.resources.configuration.orientation
        return campaigns.firstOrNull {
            evaluator.isCampaignEligibleForDisplay(it, null, screenName, state, orientation) == DisplayResult.SUCCESS
        }
    }

    /** The stored payload of the campaign; null when none is stored. [triggerMeta] is not used. */
    fun fetchCampaignPayload(campaign: InAppCampaign, triggerMeta: Any?): CampaignPayload? =
        InAppManager.repository(sdkInstance).payloadFor(campaign.meta.campaignId)

    /** The payload of the first eligible cached campaign; null when none may show. */
    fun build(): CampaignPayload? {
        val campaign = getEligibleCampaign(InAppManager.getCache(sdkInstance).generalCampaigns) ?: return null
        return fetchCampaignPayload(campaign, null)
    }
}
