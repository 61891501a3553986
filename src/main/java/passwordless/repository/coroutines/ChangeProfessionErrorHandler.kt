/*
 * Turns a failure thrown by an upstream flow into a single ApiResult.Error and emits it to the
 * same collector, so change-profession collectors receive errors as values rather than exceptions.
 * Its type is a suspend function of the collector and the error, which Flow.catch accepts as its
 * action.
 */
package passwordless.repository.coroutines

import api.response.ApiResult
import app.model3.ProfessionChangedResponseData
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

class ChangeProfessionErrorHandler :
    suspend (FlowCollector<ApiResult<ProfessionChangedResponseData>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<ProfessionChangedResponseData>>, throwable: Throwable) {
        // Only Exception subclasses are handled. Any other Throwable, such as an Error, makes this
        // cast throw ClassCastException, and nothing is emitted.
        val exception = throwable as Exception
        // Branches are tried top to bottom and the first type match wins. The third
        // ApiFailureException argument is 1 or -2 for the first two cases and null otherwise.
        val result: ApiResult<ProfessionChangedResponseData> = when (exception) {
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
                ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
            }
        }

        collector.emit(result)
    }
}
