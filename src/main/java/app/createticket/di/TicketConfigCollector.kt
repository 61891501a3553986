/*
 * Copies the passwordless-block settings from a config response into the activity, then passes the
 * global part to handleTicketConfig. A response without data is ignored.
 */
package app.createticket.di

import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import app.activity.ConfiDataResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TicketConfigCollector(
    private val activity: CreateTicketActivity
) : FlowCollector<ConfiDataResponse> {
    override suspend fun emit(value: ConfiDataResponse) {
        if (value.data != null) {
            // Calling toString on a missing value gives the text "null", so headerText is never
            // null here. The two flags below can still be set to null.
            activity.headerText =
                value.data?.activity?.passwordlessUserBlocked?.faqTicketUploadSuggestion.toString()
            activity.isAttachmentHidden =
                value.data?.activity?.passwordlessUserBlocked?.uploadTicketFileHide
            activity.isUploadAllowed =
                value.data?.activity?.passwordlessUserBlocked?.uploadTicketFileRequired
            activity.handleTicketConfig(value.data?.global)
        }
    }
}
