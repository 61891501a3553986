/*
 * Routes one resend result to the view model: error messages to mutableErrorEvents, loading flags
 * to mutableResults, and the response payload to mutableOtpSubmits.
 */
package app.bradeza

import epfomodel.EpfoTransaction
import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel

class ResendOtpStateHandler(val result: ApiResult<BaseResponse<EpfoTransaction>>, val model: OtpEPFOViewModel) {

    suspend fun run() {

        when (result) {
            is ApiResult.Error -> {
                // An Error whose error is null emits nothing; a null message is sent as an empty
                // string.
                result.error?.let {
                    model.mutableErrorEvents.emit(
                        it.message.orEmpty()
                    )
                }
            }
            is ApiResult.Loading -> {
                model.mutableResults.send(result.isLoading)
            }
            is ApiResult.Success -> {
                model.mutableOtpSubmits.send(result.data.data)
            }
        }
    }
}
