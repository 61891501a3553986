/*
 * Turns an exception raised during mandate cancellation into an ApiResult.Error wrapping an
 * ApiFailureException. The error is emitted as a value, so collectors never see the exception
 * itself. Known network and parsing types are matched first, and anything else falls through to a
 * generic case.
 */
package app.settings.repository

import api.response.ApiResult
import app.settings.model.CancelMandateResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

// Maps a failure to an error result and emits it.
internal suspend fun FlowCollector<ApiResult<CancelMandateResponse>>.cancelMandateErrorHandler(throwable: Throwable) {
    // The caller in this package passes the Exception it caught, so the cast matches on that path.
    val e = throwable as Exception
    val result: ApiResult<CancelMandateResponse> = if (e is NoNetworkException) {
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
        // JSON parse failures get a fixed marker message and no cause, so the parser's own message
        // is not passed on.
        ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
    } else {
        ApiResult.Error(ApiFailureException(
            e.localizedMessage,
            e,
            null
        ))
    }
    emit(result)
}
