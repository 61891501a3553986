/*
 * Turns exceptions from the salaried bank calls into ApiResult.Error values that carry a
 * user-facing message and a code. No network gives code 1 and a connection failure gives -2.
 * Malformed JSON gives a PARSING_ERROR marker with no code. Any other exception passes on its own
 * message and keeps itself as the cause. The emit helper sends the mapped error into a
 * bank-details flow collector.
 */
package app.salaried.bank

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.BankDetailsResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

/**
 * Maps a failure of the salaried bank calls to an error result.
 */
fun <T> mapSalariedBankError(e: Throwable): ApiResult<BaseResponse<T>> =
    when (e) {
        is NoNetworkException -> ApiResult.Error(
            ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1),
        )
        is ConnectException -> ApiResult.Error(
            ApiFailureException("Failed to connect to the server, Please try after some time", null, -2),
        )
        is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
        else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
    }

suspend fun FlowCollector<ApiResult<BaseResponse<BankDetailsResponse>>>.emitBankDetailsError(e: Throwable) {
    emit(mapSalariedBankError(e as Exception))
}
