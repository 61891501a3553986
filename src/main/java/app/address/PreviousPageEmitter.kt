/*
 * Steps back one page by emitting currentPage minus one on the view model's mutableEvents, so page
 * 2 emits 1.
 */
package app.address

import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel

/**
 * Emits the previous page (currentPage - 1) on mutableEvents.
 */
class PreviousPageEmitter(
    private val viewModel: PersonalInfoViewModel,
    private val currentPage: Int
) {
    suspend fun emitPreviousPage() {
        viewModel.mutableEvents.emit(currentPage - 1)
    }
}
