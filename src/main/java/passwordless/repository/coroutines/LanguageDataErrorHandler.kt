/*
 * Turns a failure from the language-data flow into a single ApiResult.Error emitted to the
 * collector, so downstream code gets an error value instead of an exception. invoke hands the
 * throwable to toError, which picks a message and code by exception type.
 */
package passwordless.repository.coroutines

import api.response.ApiResult
import app.model3.LanguageResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageDataErrorHandler {
    /**
     * The cast requires an Exception; any other Throwable makes this throw ClassCastException and
     * nothing is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<LanguageResponse>>, e: Throwable) {
        collector.emit(toError(e as Exception))
    }

    /**
     * The first matching type wins; the fallback keeps e as cause with its localizedMessage, which
     * may be null.
     */
    private fun <T> toError(e: Exception): ApiResult<T> = when (e) {
        is NoNetworkException -> ApiResult.Error(
                ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
        )
        is ConnectException -> ApiResult.Error(
                ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
        )
        is JsonSyntaxException -> ApiResult.Error(
                ApiFailureException("PARSING_ERROR", null, null)
        )
        else -> ApiResult.Error(
                ApiFailureException(e.localizedMessage, e, null)
        )
    }
}
