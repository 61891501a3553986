/*
 * Converts an exception from fetching selfie details into one ApiResult.Error on the flow
 * collector, using the same four cases and messages as the other handlers in this package.
 */
package app.onboarding.repository

import api.response.ApiResult
import api.response.BaseResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector
import kyc.personal.GetSelfieDetails

internal suspend fun FlowCollector<ApiResult<BaseResponse<GetSelfieDetails>>>.SelfieDetailsErrorHandler(e: Throwable) {
    // Anything passed in must be an Exception; any other Throwable makes this cast throw
    // ClassCastException, and nothing is emitted.
    val exception = e as Exception
    // Branch order matters because the first match wins. The third argument is 1 for no network
    // and -2 for a failed connect, and the cause is kept only in the fallback.
    emit(
        when (exception) {
            is NoNetworkException -> ApiResult.Error(
                ApiFailureException(
                    "No internet connection, Please check you mobile data or Wi-fi",
                    null,
                    1
                )
            )
            is ConnectException -> ApiResult.Error(
                ApiFailureException(
                    "Failed to connect to the server, Please try after some time",
                    null,
                    -2
                )
            )
            is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
            else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
        }
    )
}
