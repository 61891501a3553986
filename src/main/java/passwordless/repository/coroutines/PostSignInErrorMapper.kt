/*
 * Turns a thrown error into an ApiResult.Error for SignInDataResponse and emits it into the given
 * flow collector. The branches are tried in order: no network, failed connection and JSON syntax
 * errors get fixed messages, and anything else keeps its own localized message and the exception
 * as cause.
 */
package passwordless.repository.coroutines

import api.response.ApiResult
import app.model3.SignInDataResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

class PostSignInErrorMapper {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<SignInDataResponse>>,
        e: Throwable
    ) {
        // The cast requires e to be an Exception; for any other Throwable it throws
        // ClassCastException before anything is emitted.
        val exception = e as Exception
        // Only the else branch passes the exception on as cause; the named cases carry a fixed
        // message and null.
        val result: ApiResult<SignInDataResponse> = when (exception) {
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

        collector.emit(result)
    }
}
