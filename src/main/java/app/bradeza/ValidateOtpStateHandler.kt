/*
 * Routes one validation result: an error message goes to mutableResendEvents, a non-null payload
 * to mutableOtpEvents, and loading states are dropped.
 */
package app.bradeza

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse

class ValidateOtpStateHandler(
    val result: ApiResult<BaseResponse<EPFODataResponse>>,
    val model: OtpEPFOViewModel
) {

    suspend fun run() {
        // A Success whose payload is null emits no event.
        when (result) {
            is ApiResult.Error -> {
                // A null error emits nothing; unlike the resend handler, a null message is passed
                // on unchanged.
                result.error?.let {
                    model.mutableResendEvents.emit(
                        it.message
                    )
                }
            }
            is ApiResult.Loading -> {

            }
            is ApiResult.Success -> {
                // Same flow the timeout path in ValidateOtpCoroutine sends its pending status
                // to.
                result.data.data?.let { model.mutableOtpEvents.emit(it) }
            }
        }
    }
}
