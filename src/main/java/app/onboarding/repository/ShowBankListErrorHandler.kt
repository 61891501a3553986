/*
 * Turns an error caught while collecting the bank list into one ApiResult.Error, emitted on the
 * same collector, so the flow ends with a failure value rather than an exception. Its receiver and
 * Throwable parameter match what a flow catch block is given.
 */
package app.onboarding.repository

import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import api.response.ApiResult
import api.response.BaseListResponse
import app.bank.AAEnabledBank
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

// Emits a failure result for an error caught from the bank list flow.
internal suspend fun FlowCollector<ApiResult<BaseListResponse<AAEnabledBank>>>.showBankListErrorHandler(
    e: Throwable
) {
    // The when tests types in order and the first match wins. Only the final branch keeps the
    // original exception and its localized message.
    val exception = e as Exception
    // One value is emitted for every call, whatever the error type.
    emit(
        when (exception) {
            is NoNetworkException -> ApiResult.Error(
                ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
            )

            is ConnectException -> ApiResult.Error(
                ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
            )

            is JsonSyntaxException -> ApiResult.Error(
                ApiFailureException("PARSING_ERROR", null, null)
            )

            else -> ApiResult.Error(
                ApiFailureException(exception.localizedMessage, exception, null)
            )
        }
    )
}
