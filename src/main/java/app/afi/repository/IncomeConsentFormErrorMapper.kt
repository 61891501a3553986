/*
 * Converts a Throwable into an ApiResult.Error for the income-consent-form flow and emits it once.
 * NoNetworkException maps to code 1 and ConnectException to -2, each with a fixed message.
 * JsonSyntaxException maps to "PARSING_ERROR" with no code. Every other exception keeps its
 * localized message and is attached as cause. The stack trace is not printed here.
 */
package app.afi.repository

import api.response.ApiResult
import api.response.BaseResponse
import app.designation.model.FamilyIncomeFormResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<BaseResponse<FamilyIncomeFormResponse>>>.mapIncomeConsentFormError(e: Throwable) {
    // Only Exception instances are accepted; any other Throwable makes this cast throw
    // ClassCastException, and nothing is emitted.
    val exception = when (e as Exception) {
        is NoNetworkException -> {
            ApiFailureException(
                cause = null,
                message = "No internet connection, Please check you mobile data or Wi-fi",
                code = 1
            )
        }
        is ConnectException -> {
            ApiFailureException(
                cause = null,
                message = "Failed to connect to the server, Please try after some time",
                code = -2
            )
        }
        is JsonSyntaxException -> {
            ApiFailureException(
                cause = null,
                message = "PARSING_ERROR",
                code = null
            )
        }
        else -> {
            // Unrecognised exceptions keep e as cause so callers can still inspect it.
            ApiFailureException(
                cause = e,
                message = e.localizedMessage,
                code = null
            )
        }
    }
    emit(ApiResult.Error(exception))
}
