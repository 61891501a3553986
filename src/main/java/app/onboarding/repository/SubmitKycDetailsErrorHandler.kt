/*
 * Converts a Throwable raised upstream in the flow into an ApiResult.Error and emits it, so the
 * collector receives a value instead of the exception. The type-to-message mapping matches the
 * catch block in SubmitKycDetailsContinuation, so a failure is reported the same way whether it is
 * caught inside the call or by the flow's error handling.
 */
package app.onboarding.repository

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

internal class SubmitKycDetailsErrorHandler :
    suspend (FlowCollector<ApiResult<BaseResponse<Any>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<BaseResponse<Any>>>, e: Throwable) {
        // The cast succeeds only for Exception subtypes; the when below then chooses the message
        // by the concrete type.
        val exception = e as Exception
        val result: ApiResult<BaseResponse<Any>> = when (exception) {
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

            else -> ApiResult.Error(
                ApiFailureException(
                    exception.localizedMessage,
                    exception,
                    null
                )
            )
        }
        // This handler emits only Error values, and only once per invocation.
        collector.emit(result)
    }
}
