/*
 * Hands every list-of-strings response that a flow emits straight to the activity's
 * handleTicketSubmitted. It keeps no state and filters nothing.
 */
package app.createticket.di

import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import api.response.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentListCollector(
    private val activity: CreateTicketActivity
) : FlowCollector<BaseResponse<List<String>>> {
    override suspend fun emit(value: BaseResponse<List<String>>) {
        activity.handleTicketSubmitted(value)
    }
}
