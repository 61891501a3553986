/*
 * Fetches the company list for a search string through repo.dataSource and emits exactly one
 * ApiResult into the receiving flow. A successful response with a body becomes Success. An
 * unsuccessful or bodiless response is handed to ErrorParser. A thrown exception is mapped by its
 * type to an ApiFailureException wrapped in Error. Cancellation is the one exception that escapes
 * instead of being emitted.
 */
package app.afi.repository

import api.error.ErrorParser
import api.response.ApiResult
import app.bank.response.CompanyDataResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<CompanyDataResponse>>.collectCompanyList(repo: AFIRepoImpl, search: String) {
    val result: ApiResult<CompanyDataResponse> = try {
        val response = repo.dataSource.getCompanyList(search)
        // Both checks matter: a 200 reply whose body is null still goes to ErrorParser, which is
        // then called with code 200.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            ErrorParser.parseError(
                response.errorBody(),
                response.code(),
                null
            )
        }
    } catch (e: Exception) {
        // Rethrown before any mapping so that coroutine cancellation propagates instead of turning
        // into an Error result.
        if (e is CancellationException) throw e
        e.printStackTrace()
        // The first matching branch wins. Only the else branch keeps the original exception as
        // cause.
        val exception: ApiFailureException = when (e) {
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
                // localizedMessage is nullable, so an exception without a message gives a failure
                // whose message is null.
                ApiFailureException(
                    cause = e,
                    message = e.localizedMessage,
                    code = null
                )
            }
        }
        ApiResult.Error(exception)
    }
    // Emission sits outside the try, so an exception thrown by the downstream collector is not
    // caught and remapped here.
    emit(result)
}
