/*
 * Turns one API result into a UI event. On success it reads the inner response's EPFO status and
 * sends a Completed, Ineligible or Failed state, built from that response, through the view
 * model's mutableEpfoEvents. A non-success result, a null response or any other status sends
 * nothing. It is a suspend block taking a CoroutineScope, so callers can pass it straight to
 * withContext.
 */
package app.bradeza

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import kotlinx.coroutines.CoroutineScope
import uistate.EpfoUiState

class EpfoDataCollector(
    private val result: ApiResult<BaseResponse<EPFODataResponse>>,
    private val viewModel: EPFOViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (result is ApiResult.Success) {
            val response = result.data.data
            // A null response makes the subject null, which falls to the else branch, so nothing
            // is sent.
            when (response?.statusEPFO) {
                EpfoStatus.COMPLETED -> viewModel.mutableEpfoEvents.send(
                    EpfoUiState.Completed(
                        response
                    )
                )

                EpfoStatus.INELIGIBLE -> viewModel.mutableEpfoEvents.send(
                    EpfoUiState.Ineligible(
                        response
                    )
                )

                EpfoStatus.FAILED -> viewModel.mutableEpfoEvents.send(
                    EpfoUiState.Failed(
                        response
                    )
                )
                else -> Unit
            }
        }
    }
}
