/*
 * Turns a thrown failure into one ApiResult.Error emitted on the flow. No-network and connection
 * failures get fixed user-facing messages with codes 1 and -2, JSON parse failures get the
 * PARSING_ERROR message, and anything else keeps its localized message with the exception as
 * cause.
 */
package app.onboarding.repository

import api.response.ApiResult
import api.response.BaseResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

// Emits an error result for a failure raised while updating personal info.
suspend operator fun FlowCollector<ApiResult<BaseResponse<Any>>>.invoke(e: Throwable) {
        // Any Throwable that is not an Exception fails this cast.
        val exception = e as Exception
        emit(
            when (exception) {
                is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
            }
        )
    }
