/*
 * Maps exceptions from the multipart ticket call into ApiResult.Error values for
 * createTicketSuspend's catch block. It also has an extension that emits the mapped result into a
 * flow collector of the same result type.
 */
package app.createticket.repo

import api.response.ApiResult
import api.response.BaseResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal fun mapCreateTicketError(e: Throwable): ApiResult<BaseResponse<List<String>>> {
    // The first matching type wins; no-network and connect failures get fixed messages with the
    // codes 1 and -2.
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
            // A JSON syntax failure keeps only the "PARSING_ERROR" marker, with no cause and no
            // code.
            ApiResult.Error(
                ApiFailureException("PARSING_ERROR", null, null)
            )
        }
        else -> {
            // Anything else passes its localized message, which may be null, and keeps itself as
            // cause.
            ApiResult.Error(
                ApiFailureException(e.localizedMessage, e, null)
            )
        }
    }
}

internal suspend fun FlowCollector<ApiResult<BaseResponse<List<String>>>>.handleCreateTicketError(e: Throwable) {
    emit(mapCreateTicketError(e as Exception))
}
