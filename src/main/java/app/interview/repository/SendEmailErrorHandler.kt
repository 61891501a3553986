/*
 * Turns a Throwable from the send-email request into an ApiResult.Error and emits it to the
 * supplied collector. The mapping matches the catch block in SendEmailContinuation. The handler
 * keeps no state and does no network work, so each call handles only the failure it is given.
 */
package app.interview.repository

import api.response.ApiResult
import app.interview.ChatSendEmailResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

class SendEmailErrorHandler {
    suspend operator fun invoke(
        continuation: FlowCollector<ApiResult<ChatSendEmailResponse?>>,
        e: Throwable
    ) {
        // The when matches on e, but the fallback takes its message and cause from this cast
        // value.
        val exception = e as Exception
        val resource: ApiResult<ChatSendEmailResponse?>
        // Cases are checked in order. Three known exception types get fixed text and codes, and
        // all others fall through to else.
        resource =  when (e) {
            is NoNetworkException -> {
                ApiResult.Error(
                    error = ApiFailureException(
                        code = 1,
                        message = "No internet connection, Please check you mobile data or Wi-fi",
                        cause = null
                    )
                )
            }

            is ConnectException -> {
                ApiResult.Error(
                    error = ApiFailureException(
                        code = -2,
                        message = "Failed to connect to the server, Please try after some time",
                        cause = null
                    )
                )
            }

            is JsonSyntaxException -> {
                ApiResult.Error(
                    error = ApiFailureException(
                        code = null,
                        message = "PARSING_ERROR",
                        cause = null
                    )
                )
            }

            else -> {
                // Keeping the exception as cause preserves its type and stack for whoever consumes
                // the Error.
                ApiResult.Error(
                    error = ApiFailureException(
                        message = exception.localizedMessage,
                        cause = exception,
                        code = null
                    )
                )
            }
        }
        // One Error is emitted per call.
        continuation.emit(resource)
    }

}
