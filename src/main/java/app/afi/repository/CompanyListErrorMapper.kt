package app.afi.repository

import api.response.ApiResult
import app.bank.response.CompanyDataResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a thrown failure into one ApiResult.Error emission, with the same codes and messages as
 * collectCompanyList.
 */
internal suspend fun FlowCollector<ApiResult<CompanyDataResponse>>.mapCompanyListError(e: Throwable) {
    // e must be an Exception. Any other Throwable makes this cast throw ClassCastException before
    // anything is emitted.
    val exception = when (e as Exception) {
        is NoNetworkException -> {
            ApiFailureException(
                errorResponse = null,
                errorMessage = "No internet connection, Please check you mobile data or Wi-fi",
                errorCode = 1
            )
        }
        is ConnectException -> {
            ApiFailureException(
                errorResponse = null,
                errorMessage = "Failed to connect to the server, Please try after some time",
                errorCode = -2
            )
        }
        is JsonSyntaxException -> {
            ApiFailureException(
                errorResponse = null,
                errorMessage = "PARSING_ERROR",
                errorCode = null
            )
        }
        else -> {
            // Unrecognised exceptions keep e as errorResponse so callers can still read the cause.
            ApiFailureException(
                errorResponse = e,
                errorMessage = e.localizedMessage,
                errorCode = null
            )
        }
    }
    emit(ApiResult.Error(exception))
}
