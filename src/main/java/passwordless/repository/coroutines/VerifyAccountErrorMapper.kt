/*
 * Converts a Throwable caught elsewhere during account verification into an ApiResult.Error and
 * emits it. Its messages and codes match those used when the verify request throws inside
 * verifyAccountContinuation.
 */
package passwordless.repository.coroutines

import app.model3.VerifyAccountResponse
import api.error.ErrorParser
import api.response.ApiResult
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

suspend fun verifyAccountErrorMapper(
    collector: FlowCollector<ApiResult<VerifyAccountResponse>>,
    e: Throwable
) {
    val error = ErrorParser

    // Requires an Exception. Any other Throwable fails this cast with ClassCastException, and no
    // result is emitted. The cast also smart-casts e for the type checks below.
    e as Exception

    val result: ApiResult<VerifyAccountResponse> = when (e) {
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

        is JsonSyntaxException -> ApiResult.Error(
            ApiFailureException(
                "PARSING_ERROR",
                null,
                null
            )
        )

        else -> ApiResult.Error(
            ApiFailureException(
                e.localizedMessage,
                e,
                null
            )
        )
    }
    // Every branch yields an Error, so this always emits a failure result.
    collector.emit(result)
}
