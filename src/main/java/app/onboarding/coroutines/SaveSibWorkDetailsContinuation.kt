/*
 * Saves SIB work details by collecting the repository's save flow with
 * SaveSibWorkDetailsCollector.
 */
package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import ax.UpdateWorkDetailRequest

/**
 * Continuation body for `SIBWorkDetailsViewModel.saveSIBWorkDetails(request, isPostRequest)`.
 */
internal suspend fun saveSibWorkDetailsContinuation(
    vm: SIBWorkDetailsViewModel,
    request: UpdateWorkDetailRequest,
    isPostRequest: Boolean,
) {
    val flow = vm.useCase.onBoardingRepo.saveSibWorkDetails(request, isPostRequest)
    // collect suspends the calling coroutine until the save flow completes.
    flow.collect(SaveSibWorkDetailsCollector(vm))
}
