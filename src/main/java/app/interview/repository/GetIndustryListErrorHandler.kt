/*
 * Maps a Throwable raised while getting the industry list to an ApiResult.Error and emits it to
 * the supplied collector. It uses the same messages and codes as the catch block in
 * GetIndustryListContinuation. It makes no request and holds no state, because the caller passes
 * in both the collector and the failure.
 */
package app.interview.repository

import api.response.ApiResult
import app.interview.IndustryListResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

class GetIndustryListErrorHandler {
    suspend operator fun invoke(continuation: FlowCollector<ApiResult<IndustryListResponse?>>, e: Throwable) {
        // The typed branches below match on e, while the else branch reads its message and cause
        // from this cast reference.
        val exception = e as Exception
        val resource: ApiResult<IndustryListResponse?>
        // Only NoNetworkException, ConnectException and JsonSyntaxException get fixed text here.
        // Every other exception carries its own localized message.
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
                // The original exception is kept as cause, so the collector can still inspect what
                // went wrong.
                ApiResult.Error(
                    error = ApiFailureException(
                        message = exception.localizedMessage,
                        cause = exception,
                        code = null
                    )
                )
            }
        }
        // One Error value is emitted per call. The handler returns nothing else.
        continuation.emit(resource)
    }

}
