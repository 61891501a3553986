/*
 * Maps an error caught from the college details submission into one ApiResult.Error and emits it
 * on the collector. It matches a flow catch block's receiver and parameter, and it uses the same
 * branches as the bank list handler.
 */
package app.onboarding.repository

import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import api.response.ApiResult
import api.response.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

// Emits a failure result for an error caught from the college details flow.
internal suspend fun FlowCollector<ApiResult<BaseResponse<String>>>.submitCollegeDetailsErrorHandler(
    e: Throwable
) {
    // Branches are checked in order. Only the fallback passes the exception itself along with its
    // localized message.
    val exception = e as Exception
    // Exactly one value is emitted for each call.
    emit(
        when (exception) {
            is NoNetworkException -> ApiResult.Error(
                ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
            )

            is ConnectException -> ApiResult.Error(
                ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
            )

            is JsonSyntaxException -> ApiResult.Error(
                ApiFailureException("PARSING_ERROR", null, null)
            )

            else -> ApiResult.Error(
                ApiFailureException(exception.localizedMessage, exception, null)
            )
        }
    )
}
