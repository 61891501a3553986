/*
 * Calls the data source once for the bank list and emits one ApiResult. A successful response with
 * a body becomes Success. Otherwise ErrorParser builds the result from the error body and status
 * code. A thrown exception is mapped to Error using the same branches as showBankListErrorHandler.
 */
package app.onboarding.repository

import com.google.gson.JsonSyntaxException
import com.nordavex.app.onboarding.data.remote.OnBoardingDataSource
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import api.response.ApiResult
import api.response.BaseListResponse
import api.error.ErrorParser
import app.bank.AAEnabledBank
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

// Loads the bank list and emits either the body or a failure mapped from the error.
internal suspend fun FlowCollector<ApiResult<BaseListResponse<AAEnabledBank>>>.showBankListLambda(
    dataSource: OnBoardingDataSource
) {
    val result: ApiResult<BaseListResponse<AAEnabledBank>> = try {
        val response = dataSource.showBankList()
        // A 2xx response with a null body, such as a 204, falls to the error branch, not Success.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            ErrorParser.parseError(response.errorBody(), response.code(), null)
        }
    } catch (e: Exception) {
        // The stack trace is printed, and the exception is then converted into a value rather than
        // rethrown.
        e.printStackTrace()
        when (e) {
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
                ApiFailureException(e.localizedMessage, e, null)
            )
        }
    }
    // emit sits outside the try, so an exception thrown by a downstream collector is not turned
    // into an error result here.
    emit(result)
}
