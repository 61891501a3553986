/*
 * Acts on a token response only when it carries a token. It stores the response in the view model,
 * then asks for config data for the activity's mobile number.
 */
package app.createticket.di

import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import app.activity.GetTokenResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PasskeyTokenCollector(
    private val activity: CreateTicketActivity
) : FlowCollector<GetTokenResponse> {
    override suspend fun emit(value: GetTokenResponse) {
        if (value.data?.token != null) {
            activity.createTicketViewModel.setToken(value)
            activity.createTicketViewModel.getConfigData(activity.mobileNumber)
            // Runs only after the token is stored. A response without a token changes nothing at
            // all.
            activity.createTicketViewModel.useCase.sessionRepo.setIsUserBlocked(true)
        }
    }
}
