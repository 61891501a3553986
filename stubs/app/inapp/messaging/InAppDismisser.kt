// Stand-in for the MoEngage in-app SDK's dismisser of a shown in-app (the app's copy of the SDK internals
// names it app.inapp.messaging.InAppDismisser; the vendor SDK is not served by any registry here). It
// takes the in-app's container off the screen, tells the view handler, and keeps the dismiss actions
// so they can be read back.
package app.inapp.messaging

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.action2.Action
import campaign.CampaignPayload
import sdk.SdkInstance

class InAppDismisser(val activity: Activity, val sdkInstance: SdkInstance) {

    fun dismiss(container: View, action: Action, payload: CampaignPayload) {
        (container.parent as? ViewGroup)?.removeView(container)
        InAppManager.getController(sdkInstance).viewHandler.onViewDismissed(payload)
        synchronized(dismissals) { dismissals.add(payload.campaignId() to action) }
        sdkInstance.logger.log { "InApp_InAppDismisser dismiss() : ${payload.campaignId()} $action" }
    }

    companion object {
        private val dismissals = ArrayList<Pair<String, Action>>()

        @JvmStatic
        fun dismissals(): List<Pair<String, Action>> = synchronized(dismissals) { ArrayList(dismissals) }
    }
}
