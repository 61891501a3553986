/*
 * Requests self-employed change data for one profession and optional cash mode, emitting exactly
 * one ApiResult per invoke. Both arguments are fixed at construction and sent unchanged on every
 * call. A successful response with a body becomes Success, other responses are decoded by
 * ErrorParser from the error body and status code, and exceptions are printed and mapped through
 * toError.
 */
package passwordless.repository.coroutines

import api.error.ErrorParser
import api.response.ApiResult
import app.model3.SelfEmployedDataModel
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal class SelfEmployedChangeFetcher(
        private val repo: PasswordLessRepoImpl,
        private val professionId: Int,
        private val cashMode: Int?
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<SelfEmployedDataModel>>) {
        val result: ApiResult<SelfEmployedDataModel> = try {
            // A null cashMode is passed to the data source as null; each invoke makes a new
            // request with the same arguments.
            val response = repo.dataSource.getSelfEmployedChangeData(professionId, cashMode)
            // A 2xx response without a body is handled by ErrorParser, not treated as success.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            toError(e)
        }
        // This single emit runs after the try, so an exception from the collector escapes instead
        // of being mapped to an error.
        collector.emit(result)
    }


    /**
     * Branch order matters since the first matching type wins; unmatched exceptions keep their
     * localizedMessage and become the cause.
     */
    private fun <T> toError(e: Exception): ApiResult<T> = when (e) {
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
