/*
 * Wraps the shop-data call in a cold flow that emits a single ApiResult per collection. A
 * successful response with a body becomes Success, and any other response goes to ErrorParser with
 * its status code. Thrown exceptions, whether from the call or from applyCommonSideEffects, are
 * mapped to Error values with fixed messages and codes instead of reaching the collector.
 */
package rensario

import com.google.gson.JsonSyntaxException
import com.nordavex.app.home.rensario.data.dataSource.RensaRioDataSource
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import api.response.ApiResult
import api.error.ErrorParser
import api.error.applyCommonSideEffects
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rensario.domain.RensaRioRepo

class RensaRioRepoImpl(
    private val dataSource: RensaRioDataSource,
) : RensaRioRepo {
    override fun getRensaRioData() = flow {
        val result = try {
            val response = dataSource.getShopData()
            // A successful status with a null body, such as 204, is treated as an error and parsed
            // with its code.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else ErrorParser.parseError(response.errorBody(), response.code(), null)
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
        }
        // Emitting after the try keeps exceptions thrown by downstream collectors out of the
        // mapping above, as flow exception transparency requires.
        emit(result)
    }.applyCommonSideEffects().catch { throwable ->
        // errors raised by the side effects are mapped the same way as request errors
        val e = throwable as Exception
        emit(
            when (e) {
                is NoNetworkException -> ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                is ConnectException -> ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
        )
    }
}
