/*
 * Fetches the language list from the repository's dataSource and emits one
 * ApiResult<LanguageResponse> per collection. HTTP failures are converted through ErrorParser, and
 * thrown exceptions are converted into ApiResult.Error.
 */
package passwordless.repository.coroutines

import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector
import app.model3.LanguageResponse
import api.error.ErrorParser
import api.response.ApiResult

class LanguageDataFlow(private val repo: PasswordLessRepoImpl) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<LanguageResponse>>) {
        val response: ApiResult<LanguageResponse> = try {
            val response = repo.dataSource.getLanguageDataList()
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                // Both non-2xx replies and 2xx replies with a null body land here. ErrorParser
                // receives the raw error body, which may be null, together with the status code.
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
            // The stack trace is printed and the exception is then folded into an error result, so
            // it does not reach the repository's LanguageDataErrorHandler.
            exception.printStackTrace()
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
                else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, exception, null))
            }
        }
        collector.emit(response)
    }
}
