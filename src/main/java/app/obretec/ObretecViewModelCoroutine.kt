package app.obretec

import api.response.ApiResult
import com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel
import kotlinx.coroutines.CoroutineScope
import repository.LanguifyRepo

/**
 * Fetches the Obretec test details once and hands a successful response to testDetailsFlow.
 * Errors and loading results are dropped, so the screen stays where it is.
 */
class ObretecViewModelCoroutine(
    private val viewModel: ObretecViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.useCase.repo as LanguifyRepo).getObretecData().collect {
            if (it is ApiResult.Success) {
                viewModel.mutableTestDetails.emit(it.data)
            }
        }
    }
}
