/*
 * Hands each submitted-ticket response, a BaseResponse wrapping a list of strings, to the
 * activity's handleTicketSubmitted.
 */
package app.createticket.di

import api.response.BaseResponse
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity

class CreateTicketListCollector(val activity: CreateTicketActivity) {

    suspend operator fun invoke(it: BaseResponse<List<String>>) {
        activity.handleTicketSubmitted(it)
    }
}
