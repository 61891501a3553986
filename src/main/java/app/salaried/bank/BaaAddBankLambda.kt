/*
 * Sends a BaaAddBankRequest through the repository's data source and emits one ApiResult, built
 * from the response or from the exception the call throws. Its success test, error parsing and
 * exception mapping are the same as AddBankLambda's; only the endpoint and the request type
 * differ.
 */
package app.salaried.bank

import api.error.ErrorParser
import api.response.ApiResult
import api.response.BaseResponse
import app.baa.BaaAddBankRequest
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

internal suspend fun FlowCollector<ApiResult<BaseResponse<Any>>>.BaaAddBankLambda(
    repo: SalariedInBankRepoImpl,
    params: BaaAddBankRequest,
) {
    val result: ApiResult<BaseResponse<Any>> = try {
        val response = repo.dataSource.postBaaAddBank(params)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            ApiResult.Success(body)
        } else {
            ErrorParser.parseError(response.errorBody(), response.code(), null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Branches are tested in order and the first match wins. An exception of none of the three
        // listed types keeps its localizedMessage, which can be null, and is kept as cause.
        when (e) {
            is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", code = 1))
            is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", code = -2))
            is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR"))
            else -> ApiResult.Error(ApiFailureException(message = e.localizedMessage, cause = e))
        }
    }
    emit(result)
}
