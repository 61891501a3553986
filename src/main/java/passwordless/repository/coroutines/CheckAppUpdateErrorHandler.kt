/*
 * Maps a failure from the app update check to an ApiResult.Error and emits it, so collectors
 * receive an error value rather than an exception. The parameters of invoke line up with the
 * collector and cause that Flow.catch supplies.
 */
package passwordless.repository.coroutines

import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector
import app.model3.AppUpdateDataModel
import api.response.ApiResult

class CheckAppUpdateErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<AppUpdateDataModel>>,
        exception: Throwable,
    ) {
        // The first matching branch wins. Only the fallback keeps the exception as its cause, and
        // the localized message it uses may be null.
        val mappedResponse: ApiResult<AppUpdateDataModel> = when (exception as Exception) {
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
