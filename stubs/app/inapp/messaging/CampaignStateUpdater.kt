// Stand-in for the MoEngage in-app SDK's campaign state update (the app's copy of the SDK internals calls
// it as updateCampaignState from InAppTaskFactory; the vendor SDK is not served by any registry here).
// A shown campaign counts one more display at the current time (seconds); a clicked one is marked
// clicked. An unknown campaign id changes nothing.
package app.inapp.messaging

import android.content.Context
import sdk.SdkInstance
import state.UpdateType

fun updateCampaignState(context: Context, sdkInstance: SdkInstance, updateType: UpdateType, campaignId: String) {
    val campaign = InAppManager.getRepository(context, sdkInstance).campaigns()
        .firstOrNull { it.meta.campaignId == campaignId } ?: return
    when (updateType) {
        UpdateType.SHOWN -> {
            campaign.campaignState.showCount++
            campaign.campaignState.lastShowTime = System.currentTimeMillis() / 1000
        }
        UpdateType.CLICKED -> campaign.campaignState.isClicked = true
    }
}
