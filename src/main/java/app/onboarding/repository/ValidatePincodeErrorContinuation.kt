/*
 * Maps exceptions thrown during repository calls to ApiResult.Error values wrapping
 * ApiFailureException, shared by both onboarding flows.
 */
package app.onboarding.repository

import api.response.ApiResult
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException

/**
 * Checked top-down. NoNetworkException gives code 1 and ConnectException gives code -2, both
 * without a cause. JsonSyntaxException gives the message "PARSING_ERROR" with a null code. Any
 * other exception keeps its localized message and itself as the cause.
 */
internal fun <T> toApiError(e: Exception): ApiResult<T> = when (e) {
    is NoNetworkException -> ApiResult.Error(
        error = ApiFailureException(
            message = "No internet connection, " +
                    "Please check you mobile data or Wi-fi",
            cause = null,
            code = 1
        )
    )
    is ConnectException -> ApiResult.Error(
        error = ApiFailureException(
            message = "Failed to connect to the server, Please try after some time",
            cause = null,
            code = -2
        )
    )
    is JsonSyntaxException -> ApiResult.Error(
        error = ApiFailureException(message = "PARSING_ERROR", cause = null, code = null)
    )

    else -> ApiResult.Error(
        error = ApiFailureException(message = e.localizedMessage, cause = e, code = null)
    )
}
