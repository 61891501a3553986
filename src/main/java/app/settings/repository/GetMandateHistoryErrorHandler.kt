/*
 * Emits an ApiResult.Error for an exception thrown while loading mandate history, choosing the
 * message and code by the exception's type. The branches mirror the other settings error handlers,
 * so a change to one mapping usually needs the same change in the others.
 */
package app.settings.repository

import api.response.ApiResult
import com.google.gson.JsonSyntaxException
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

// Maps a failure to an error result and emits it.
internal suspend fun FlowCollector<ApiResult<AutoPayMandateHistoryResponse>>.getMandateHistoryErrorHandler(throwable: Throwable) {
    // The cast relies on the caller passing a caught Exception rather than any other Throwable.
    val e = throwable as Exception
    // The type checks run in this order, and each exception matches only its first branch.
    // Unmatched types reach the else case.
    val result: ApiResult<AutoPayMandateHistoryResponse> = if (e is NoNetworkException) {
        ApiResult.Error(ApiFailureException(
            "No internet connection, Please check you mobile data or Wi-fi",
            null,
            1
        ))
    } else if (e is ConnectException) {
        ApiResult.Error(ApiFailureException(
            "Failed to connect to the server, Please try after some time",
            null,
            -2
        ))
    } else if (e is JsonSyntaxException) {
        ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
    } else {
        // The fallback keeps the exception as the cause so that callers can inspect it.
        ApiResult.Error(ApiFailureException(
            e.localizedMessage,
            e,
            null
        ))
    }
    emit(result)
}
