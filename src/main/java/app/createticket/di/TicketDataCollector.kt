/*
 * Copies the ticket fields from an activity-id response into the activity, then passes the global
 * part to handleTicketConfig. Responses without data are skipped.
 */
package app.createticket.di

import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import app.activity.ActivityIdResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TicketDataCollector(
    private val activity: CreateTicketActivity
) : FlowCollector<ActivityIdResponse> {
    override suspend fun emit(value: ActivityIdResponse) {
        if (value.data != null) {
            // A missing activityId or suggestion becomes the text "null" through toString. The
            // upload flags may be null.
            activity.placeholderText = value.data?.activityId.toString()
            activity.headerText = value.data?.faqTicketUploadSuggestion.toString()
            activity.isAttachmentHidden = value.data?.uploadTicketFileHide
            activity.isUploadAllowed = value.data?.uploadTicketFileRequired
            activity.handleTicketConfig(value.data?.global)
        }
    }
}
