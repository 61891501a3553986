/*
 * Converts a failure from the app settings fetch into an ApiResult.Error and emits it, so the flow
 * ends with a value and not an exception. No-network and connection failures get fixed user-facing
 * messages and numeric codes. Parse errors get a marker message, and any other exception keeps its
 * own message and becomes the cause.
 */
package app.settings.repository

import api.response.ApiResult
import api.response.BaseResponse
import app.settings.model.AppSettingsResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

// Maps a failure to an error result and emits it.
internal suspend fun FlowCollector<ApiResult<BaseResponse<AppSettingsResponse>>>.getAppSettingsErrorHandler(throwable: Throwable) {
    // Only Exception instances reach this from getAppSettingsContinuation, which catches
    // Exception.
    val e = throwable as Exception
    val result: ApiResult<BaseResponse<AppSettingsResponse>> = if (e is NoNetworkException) {
        ApiResult.Error(ApiFailureException(
            "No internet connection, Please check you mobile data or Wi-fi",
            null,
            1
        ))
    } else if (e is ConnectException) {
        ApiResult.Error(ApiFailureException(
            "Failed to connect to the server, Please try after some time",
            null,
            -2
        ))
    } else if (e is JsonSyntaxException) {
        ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
    } else {
        // The original exception is kept as the cause, and its localized message may be null.
        ApiResult.Error(ApiFailureException(
            e.localizedMessage,
            e,
            null
        ))
    }
    emit(result)
}
