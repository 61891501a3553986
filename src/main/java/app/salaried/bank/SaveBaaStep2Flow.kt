/*
 * Sends the step-two save request through the repository's data source and emits one ApiResult on
 * the collector. Success requires a successful response with a non-null body. Any other response
 * goes to ErrorParser with its error body and status code, and exceptions are printed and mapped
 * as in SaveBaaStep2ErrorFlow.
 */
package app.salaried.bank

import api.response.ApiResult
import api.response.BaseResponse
import app.baa.UserConsentRequest
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import api.error.ErrorParser
import java.net.ConnectException

class SaveBaaStep2Flow(private val repo : SalariedInBankRepoImpl, private val userConsentResponse: UserConsentRequest) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<BaseResponse<Any>>>) {
        // The try builds the value before emit runs, so an exception thrown by the collector
        // itself is not caught here and propagates to the caller.
        collector.emit(
            try {
                repo.dataSource.saveBaaDetailsStep2(userConsentResponse).run {
                    if (isSuccessful && body() != null) ApiResult.Success(body()!!)
                    else ErrorParser.parseError(errorBody(), code(), null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                when (e) {
                    is NoNetworkException -> ApiResult.Error(ApiFailureException(code = 1, message = "No internet connection, Please check you mobile data or Wi-fi"))
                    is ConnectException -> ApiResult.Error(ApiFailureException(code = -2, message = "Failed to connect to the server, Please try after some time"))
                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException(message = "PARSING_ERROR"))
                    else -> ApiResult.Error(ApiFailureException(message = e.localizedMessage, cause = e))

                }
            }
        )
    }
}
