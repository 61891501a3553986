/*
 * Converts exceptions from the activity-id lookup into ApiResult.Error of ActivityIdResponse.
 * getActivityIdSuspend uses the mapper directly, and the collector extension emits the same value
 * into a flow.
 */
package app.createticket.repo

import api.response.ApiResult
import app.activity.ActivityIdResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal fun mapGetActivityIdError(e: Throwable): ApiResult<ActivityIdResponse> {
    // Tested in order, so a type matching two branches takes the earlier one; each fixed branch
    // drops the cause.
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
            // The fallback is the only branch that passes the exception on as cause, with its
            // localized message, which may be null.
            ApiResult.Error(
                ApiFailureException(e.localizedMessage, e, null)
            )
        }
    }
}

/**
 * Emits exactly one error item for the given exception.
 */
internal suspend fun FlowCollector<ApiResult<ActivityIdResponse>>.handleGetActivityIdError(e: Throwable) {
    emit(mapGetActivityIdError(e as Exception))
}
