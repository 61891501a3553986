/*
 * Holds the activity and campaign shared by in-app views, and reports a campaign's display failure
 * to the per-instance stats tracker, stamped with the current time.
 */
package app.inapp.htmlview

import android.app.Activity
import app.inapp.messaging.InAppManager
import campaign.CampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import sdk.helpers.getCurrentTimestamp
import sdk.SdkInstance

abstract class BaseInAppView(
  val activity: Activity,
  val campaignPayload: CampaignPayload,
  viewCreationMeta: ViewCreationMeta,
) {

  fun trackFailure(
    payload: CampaignPayload,
    reason: String,
    sdkInstance: SdkInstance
  ) {
    InAppManager.statsTrackerFor(sdkInstance).recordFailure(payload, getCurrentTimestamp(), reason)
  }

}
