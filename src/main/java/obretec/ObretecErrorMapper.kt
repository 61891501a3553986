/*
 * Turns a throwable caught from the Obretec flow into one ApiResult.Error and emits it to the
 * given collector, so collectors receive an error value instead of an exception. ObretecRepository
 * calls it from a flow catch block, which supplies both the collector and the throwable.
 */
package obretec

import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import app.obretec.model.ObretecResponse
import api.response.ApiResult
import java.net.ConnectException

/**
 * Same mapping as ObretecFetchCoroutine, applied to errors that reach the flow's catch operator.
 */
class ObretecErrorMapper {

    suspend operator fun invoke(
        flowCollector: FlowCollector<ApiResult<ObretecResponse>>,
        it: Throwable
    ) {
        // No-network failures carry code 1 and connection failures carry code -2. JSON syntax
        // errors carry the PARSING_ERROR message and no code.
        when (it as Exception) {
            is NoNetworkException -> flowCollector.emit(
                ApiResult.Error(
                    ApiFailureException(
                        "No internet connection, Please check you mobile data or Wi-fi",
                        null,
                        1
                    )
                )
            )
            is ConnectException -> flowCollector.emit(
                ApiResult.Error(
                    ApiFailureException(
                        "Failed to connect to the server, Please try after some time",
                        null,
                        -2
                    )
                )
            )
            is JsonSyntaxException -> flowCollector.emit(
                ApiResult.Error(
                    ApiFailureException("PARSING_ERROR", null, null)
                )
            )
            else -> {
                // Any other exception is wrapped with its own localized message, which may be
                // null, and with itself as the cause.
                flowCollector.emit(ApiResult.Error(ApiFailureException(it.localizedMessage, it, null)))
            }
        }
    }

}
