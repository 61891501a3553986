/*
 * Maps a Throwable from the file-upload flow to an ApiResult.Error and emits it to the collector.
 * No ErrorParser is involved here; the exception type alone picks the message, cause and code.
 */
package passwordless.repository.coroutines

import app.model3.CommonFileUploadResponse
import api.response.ApiResult
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

suspend fun uploadFileErrorMapper(
    collector: FlowCollector<ApiResult<CommonFileUploadResponse>>,
    e: Throwable
) {
    // Throws ClassCastException for a Throwable that is not an Exception, before anything is
    // emitted. Otherwise it lets the when test Exception subtypes.
    e as Exception
    // The first matching type wins. The unmatched case uses the localized message, which may be
    // null, and keeps e as the cause.
    val result: ApiResult<CommonFileUploadResponse> = when (e) {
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
    collector.emit(result)
}
