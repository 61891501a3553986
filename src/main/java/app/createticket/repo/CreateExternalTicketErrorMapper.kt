/*
 * Turns a failure from the external ticket request into an ApiResult.Error and can emit it into a
 * flow. createExternalTicketSuspend calls the same mapper from its catch block, so both routes
 * give the same error shapes.
 */
package app.createticket.repo

import api.response.ApiResult
import api.response.BaseResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal fun mapCreateExternalTicketError(e: Throwable): ApiResult<BaseResponse<List<String>>> {
    // Types are tested top to bottom and the first match wins; the fixed messages carry the codes
    // 1, -2 or null exactly as written.
    return when (e) {
        is NoNetworkException -> {
            ApiResult.Error(
                ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
            )
        }
        is ConnectException -> {
            ApiResult.Error(
                ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
            )
        }
        is JsonSyntaxException -> {
            ApiResult.Error(
                ApiFailureException("PARSING_ERROR", null, null)
            )
        }
        else -> {
            // Only this fallback keeps the original exception as cause, and its localized message
            // may be null.
            ApiResult.Error(
                ApiFailureException(e.localizedMessage, e, null)
            )
        }
    }
}

/**
 * Emits the mapped error as one item, so the flow ends up with an error result.
 */
internal suspend fun FlowCollector<ApiResult<BaseResponse<List<String>>>>.handleCreateExternalTicketError(e: Throwable) {
    emit(mapCreateExternalTicketError(e as Exception))
}
