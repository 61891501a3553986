package api.error

import api.response.ApiResult
import app.network.ApiErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import okhttp3.ResponseBody
import java.net.ConnectException

/**
 * Turns a failed Retrofit response or a thrown exception into ApiResult.Error, typed as the
 * ApiResult<T> the caller returns or emits.
 */
object ErrorParser {

    /**
     * Reads the error body as {message, error_message, errors}. The message shown is "message",
     * or "error_message" when "message" is empty. A body that is not such JSON gives
     * "PARSING_ERROR". The HTTP code is kept, so callers can react to 401/403/409 etc.
     */
    fun <T> parseError(errorBody: ResponseBody?, errorCode: Int, errorData: Any?): ApiResult<T> {
        return try {
            val error = errorBody?.string()?.let { Gson().fromJson(it, ApiErrorResponse::class.java) }
            val message = if (!error?.message.isNullOrEmpty()) error?.message else error?.errorMessage
            ApiResult.Error(ApiFailureException(message, null, errorCode, error?.errors), errorData)
        } catch (e: JsonSyntaxException) {
            ApiResult.Error(ApiFailureException("PARSING_ERROR", null, errorCode), errorData)
        }
    }

    /**
     * Codes: 1 = no network, -2 = server unreachable; parse failures carry "PARSING_ERROR", any
     * other exception its own message and itself as cause.
     */
    fun <T> handleException(exception: Exception): ApiResult<T> = when (exception) {
        is NoNetworkException -> ApiResult.Error(
            ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
        )
        is ConnectException -> ApiResult.Error(
            ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
        )
        is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
        else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
    }

    fun <T> parseErrorFromException(exception: Exception): ApiResult<T> = handleException(exception)
}
