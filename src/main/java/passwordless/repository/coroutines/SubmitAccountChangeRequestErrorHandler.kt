/*
 * Maps an exception from an upstream account-change-request flow to one ApiResult.Error and emits
 * it, so the flow ends with an error value instead of failing. An instance is a suspend function
 * of collector and error, so it can be handed to Flow.catch.
 */
package passwordless.repository.coroutines

import api.response.ApiResult
import app.model3.AccountChangeResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

class SubmitAccountChangeRequestErrorHandler : suspend (FlowCollector<ApiResult<AccountChangeResponse>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<AccountChangeResponse>>, throwable: Throwable) {
        // A Throwable that is not an Exception fails this cast with ClassCastException before
        // anything is emitted.
        val exception = throwable as Exception
        val result: ApiResult<AccountChangeResponse> = when (exception) {
            is NoNetworkException -> {
                ApiResult.Error(ApiFailureException(
                    "No internet connection, Please check you mobile data or Wi-fi",
                    null, 1))
            }
            is ConnectException -> {
                ApiResult.Error(ApiFailureException(
                    "Failed to connect to the server, Please try after some time",
                    null, -2))
            }
            is JsonSyntaxException -> {
                ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
            }
            else -> {
                // The unknown-exception case keeps the exception as the cause, and its localized
                // message may be null.
                ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
            }
        }

        collector.emit(result)
    }
}
