/*
 * Converts an exception from the pincode search into one ApiResult.Error emitted on the flow
 * collector, covering no network, a failed connection, malformed JSON, and everything else.
 */
package app.onboarding.repository

import api.response.ApiResult
import api.response.BaseResponse
import app.profile.SearchPincode
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<BaseResponse<SearchPincode>>>.SearchPincodeErrorHandler(
    e: Throwable
) {
    // An input that is not an Exception makes this cast throw ClassCastException, so no value is
    // emitted.
    val exception = e as Exception
    // The first matching branch wins. Only the first two pass a third argument (1 and -2), and
    // only the fallback keeps the exception as its cause.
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
