package app.onboarding.repository

import api.response.ApiResult
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException

/**
 * Known network and parsing failures get fixed messages and codes; anything else keeps its own
 * message and the exception as cause.
 */
internal fun <T> toApiError(e: Exception): ApiResult<T> = when (e) {
    is NoNetworkException -> ApiResult.Error(
        exception = ApiFailureException(
            errormsg = "No internet connection, " +
                    "Please check you mobile data or Wi-fi",
            exception = null,
            errcode = 1
        )
    )
    is ConnectException -> ApiResult.Error(
        exception = ApiFailureException(
            errormsg = "Failed to connect to the server, Please try after some time",
            exception = null,
            errcode = -2
        )
    )
    is JsonSyntaxException -> ApiResult.Error(
        exception = ApiFailureException(errormsg = "PARSING_ERROR", exception = null, errcode = null)
    )

    else -> ApiResult.Error(
        exception = ApiFailureException(errormsg = e.localizedMessage, exception = e, errcode = null)
    )
}
