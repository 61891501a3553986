/*
 * Turns a given throwable into an ApiResult.Error<ChatEndResponse> and emits it, with no network
 * call. It uses the same exception-to-message mapping as EndChatCollector's catch block.
 */
package app.interview.repository

import api.response.ApiResult
import app.interview.ChatEndResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal class EndChatErrorMapper {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ChatEndResponse>>,
        error: Throwable
    ) {
        // The throwable is cast to Exception before matching. Each branch builds an
        // ApiFailureException, and only the fallback keeps the original exception as its cause.
        val result: ApiResult<ChatEndResponse> = when (val e = error as Exception) {
            is NoNetworkException -> ApiResult.Error(
                ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
            )

            is ConnectException -> ApiResult.Error(
                ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
            )

            is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
            else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
        }
        collector.emit(result)
    }
}
