/*
 * Maps a failure caught while adding a bank through the Baa request into one ApiResult.Error
 * emitted on the flow. No network gets code 1, a failed connection gets code -2, and a Gson JSON
 * syntax failure gets the PARSING_ERROR message. Any other exception keeps its localized message,
 * which may be null, and becomes the cause.
 */
package app.salaried.bank

import api.response.ApiResult
import api.response.BaseResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

internal suspend fun FlowCollector<ApiResult<BaseResponse<Any>>>.BaaAddBankErrorLambda(e: Throwable) {
    // Any Throwable that is not an Exception throws ClassCastException here.
    val exception = e as Exception
    val errorResult: ApiResult<BaseResponse<Any>> = when (exception) {
        is NoNetworkException -> {
            ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", code = 1))
        }

        is ConnectException -> {
            ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", code = -2))
        }

        is JsonSyntaxException -> {
            ApiResult.Error(ApiFailureException("PARSING_ERROR"))
        }

        else -> {
            ApiResult.Error(ApiFailureException(message = exception.localizedMessage, cause = exception))
        }
    }
    emit(errorResult)
}
