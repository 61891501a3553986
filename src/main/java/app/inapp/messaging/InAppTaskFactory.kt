/*
 * Builds background jobs for in-app work; the only one here updates a campaign's state.
 */
package app.inapp.messaging

import android.content.Context
import sdk.SdkInstance
import core.tasks.BackgroundJob as Job
import state.UpdateType

/**
 * Factory class for creating in-app tasks.
 */
object InAppTaskFactory {

    @JvmStatic
    fun createCampaignStateTask(
        context: Context,
        sdkInstance: SdkInstance,
        updateType: UpdateType,
        campaignId: String
    ): Job {
        // The job is named INAPP_UPDATE_CAMPAIGN_STATE_TASK. Its lambda captures all four
        // arguments and runs updateCampaignState only when the job executes.
        return Job("INAPP_UPDATE_CAMPAIGN_STATE_TASK", false) {
            updateCampaignState(
                context,
                sdkInstance,
                updateType,
                campaignId
            )
        }
    }
}
