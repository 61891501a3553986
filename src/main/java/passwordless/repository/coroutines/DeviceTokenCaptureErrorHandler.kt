/*
 * Handles device token capture failures for results typed as ApiResult<Any>: a thrown failure
 * becomes an ApiResult.Error, emitted on the collector that Flow.catch passes in.
 */
package passwordless.repository.coroutines

import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector
import api.response.ApiResult

class DeviceTokenCaptureErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<Any>>,
        exception: Throwable,
    ) {
        // Network and connection failures get fixed messages with codes 1 and -2. A Gson syntax
        // error becomes PARSING_ERROR with no code, and anything else passes its own message and
        // cause through.
        val mappedResponse: ApiResult<Any> = when (exception as Exception) {
            is NoNetworkException -> ApiResult.Error(
                ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
            )
            is ConnectException -> ApiResult.Error(
                ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
            )
            is JsonSyntaxException -> ApiResult.Error(
                ApiFailureException("PARSING_ERROR", null, null)
            )
            else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
        }
        collector.emit(mappedResponse)
    }
}
