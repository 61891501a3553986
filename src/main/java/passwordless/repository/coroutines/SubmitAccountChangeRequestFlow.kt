/*
 * Each collect sends the stored AccountChangeRequest through the data source's
 * submitAccountChangeRequest, emits one ApiResult, then completes. A successful response with a
 * body becomes Success, and any other response goes to ErrorParser with the status code. Thrown
 * exceptions are mapped the same way SubmitAccountChangeRequestErrorHandler maps them.
 */
package passwordless.repository.coroutines

import api.error.ErrorParser
import api.response.ApiResult
import app.model3.AccountChangeRequest
import app.model3.AccountChangeResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubmitAccountChangeRequestFlow(private val repo: PasswordLessRepoImpl, private val accountChangeRequest: AccountChangeRequest) :
    Flow<ApiResult<AccountChangeResponse>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<AccountChangeResponse>>) {
        // Every path below assigns result exactly once, which lets the compiler accept the single
        // emit after the try.
        var result: ApiResult<AccountChangeResponse>
        try {

            val process = repo.dataSource.submitAccountChangeRequest(accountChangeRequest)

            val response = process.body()

            if (process.isSuccessful && response != null) {
                result = ApiResult.Success(response)
            } else {
                // Covers non-success statuses and successful ones with a null body. parseError
                // receives the raw error body, the status code (for example 400) and null as its
                // third argument.
                result = ErrorParser.parseError<AccountChangeResponse>(process.errorBody(),
                    process.code(), null)
            }
        } catch (throwable: Exception) {

            throwable.printStackTrace()
            when (throwable) {
                is NoNetworkException -> {
                    result = ApiResult.Error(ApiFailureException(
                        "No internet connection, Please check you mobile data or Wi-fi",
                        null, 1))
                }
                is ConnectException -> {
                    result = ApiResult.Error(ApiFailureException(
                        "Failed to connect to the server, Please try after some time",
                        null, -2))
                }
                is JsonSyntaxException -> {
                    result = ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                }
                else -> {
                    result = ApiResult.Error(ApiFailureException(throwable.localizedMessage,
                        throwable, null))
                }
            }
        }

        // The emit stays after the try, so a failure inside the collector propagates to the caller
        // instead of becoming an error result.
        collector.emit(result)
    }
}
