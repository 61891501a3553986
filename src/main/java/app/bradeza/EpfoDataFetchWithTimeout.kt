/*
 * Collects EPFO details from the repository under a ten-second limit. Each emitted result is
 * handed to EpfoDataCollector on the main dispatcher. If the limit expires, FAILED is emitted on
 * the status flow instead. Only timeouts are caught here; other exceptions propagate to the
 * caller.
 */
package app.bradeza

import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class EpfoDataFetchWithTimeout(
    private val viewModel: EPFOViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The 10,000 ms limit covers the whole collection, not each emission, so a slow flow
            // is cut off after ten seconds in total.
            withTimeout(10_000) {
                viewModel.useCase.repository.getEpfoDetails().collect {
                    // Main.immediate runs the collector without re-dispatching when already on the
                    // main thread.
                    withContext(Dispatchers.Main.immediate, EpfoDataCollector(it, viewModel))
                }
            }
        } catch (e: TimeoutCancellationException) {
            withContext(Dispatchers.Main.immediate) {
                // The status flow carries EpfoStatus values, so a timeout is reported as FAILED.
                viewModel.mutableEpfoStatusFlow.emit(EpfoStatus.FAILED)
            }
        }
    }
}
