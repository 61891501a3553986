/*
 * After a KYC save, sends two events in order on the view model's event channel: a toast, then
 * navigation to the generate_form_60_screen route.
 */
package app.onboarding.coroutines

import app.ui.content.NavigationEvent
import com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel

class KycSaveNavigationJob(
    private val viewModel: KycDetailsViewModel
) {
    suspend fun run() {
        viewModel.eventChannel.send(NavigationEvent.ShowToast())
        // Send suspends until the channel accepts the event, so navigation never goes out before
        // the toast.
        viewModel.eventChannel.send(
            NavigationEvent.Navigate("generate_form_60_screen")
        )
    }
}
