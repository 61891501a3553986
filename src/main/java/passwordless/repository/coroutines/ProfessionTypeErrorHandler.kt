/*
 * Converts a throwable from the profession-type flow into one ApiResult.Error sent to the
 * collector, so the flow ends with an error value. invoke casts the throwable and passes it to
 * toError, which sets the message and code from the exception type.
 */
package passwordless.repository.coroutines

import api.response.ApiResult
import app.model3.ProfessionTypeData
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal class ProfessionTypeErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<ProfessionTypeData>>, e: Throwable) {
        // Callers must pass an Exception; an Error subclass fails this cast with
        // ClassCastException and nothing reaches the collector.
        collector.emit(toError(e as Exception))
    }

    /**
     * The branch order decides the result; unknown exceptions fall through to the last branch,
     * which keeps the original as cause.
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
