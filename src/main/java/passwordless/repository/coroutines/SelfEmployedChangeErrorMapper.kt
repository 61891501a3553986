/*
 * Turns a thrown error into an ApiResult.Error for SelfEmployedDataModel and emits it into the
 * given flow collector. NoNetworkException, ConnectException and JsonSyntaxException are checked
 * in that order and get fixed messages, and any other exception keeps its localized message and
 * itself as cause.
 */
package passwordless.repository.coroutines

import api.response.ApiResult
import app.model3.SelfEmployedDataModel
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

class SelfEmployedChangeErrorMapper {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<SelfEmployedDataModel>>, e: Throwable) {
        // The cast requires e to be an Exception; any other Throwable throws ClassCastException
        // and the collector gets nothing.
        val exception = e as Exception
        val result: ApiResult<SelfEmployedDataModel> = when (exception) {
            is NoNetworkException -> ApiResult.Error(
                ApiFailureException(
                    "No internet connection, Please check you mobile data or Wi-fi",
                    null,
                    1
                )
            )

            is ConnectException -> {
                ApiResult.Error(
                    ApiFailureException(
                        "Failed to connect to the server, Please try after some time",
                        null,
                        -2
                    )
                )
            }

            is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
            else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
        }

        // Exactly one Error value is emitted per call; nothing here rethrows.
        collector.emit(result)
    }
}
