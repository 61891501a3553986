package app.address

import app.ui.content.NavigationEvent
import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel

/**
 * Updates onboarding navigation by emitting the next page (or final navigation)
 * based on the current form page index.
 */
class PageUpdater(
    private val page: Int,
    private val viewModel: PersonalInfoViewModel
) {
    suspend fun update() {
        // Pages 0 and 1 emit the next page index, page 2 sends the final navigation instead, and
        // any other page does nothing.
        when (page) {
            0 -> viewModel.mutableEvents.emit(1)
            1 -> viewModel.mutableEvents.emit(2)
            2 -> viewModel.effectChannel.send(NavigationEvent.Navigate(""))
        }
    }
}
