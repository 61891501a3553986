/*
 * Turns a Throwable caught elsewhere into an ApiResult.Error for the account-existence flow and
 * emits it. It uses the same message and code table as the continuation functions but makes no
 * network call.
 */
package passwordless.repository.coroutines

import app.model3.CheckAccountExistData
import api.error.ErrorParser
import api.response.ApiResult
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

suspend fun checkAccountExistErrorMapper(
    collector: FlowCollector<ApiResult<CheckAccountExistData>>,
    e: Throwable
) {
    val error = ErrorParser

    // Precondition: e must be an Exception. Any other Throwable makes this cast throw
    // ClassCastException, and nothing is emitted. After the cast, e is smart-cast, so the when
    // below can test Exception subtypes.
    e as Exception

    val result: ApiResult<CheckAccountExistData> = when (e) {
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
    // One Error result is emitted per call, since every branch above produces an Error.
    collector.emit(result)
}
