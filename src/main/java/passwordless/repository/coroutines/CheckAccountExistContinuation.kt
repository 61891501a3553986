/*
 * Performs one account-existence check through the data source and emits exactly one ApiResult to
 * the collector. A successful response with a body becomes Success. Any other response goes to
 * ErrorParser with its error body and status code. An Exception thrown while calling is logged and
 * mapped by type to an ApiResult.Error that wraps an ApiFailureException.
 */
package passwordless.repository.coroutines

import app.model3.CheckAccountExistData
import app.model3.CheckAccountExistRequest
import api.error.ErrorParser
import api.response.ApiResult
import com.google.gson.JsonSyntaxException
import com.nordavex.app.loginandregistration.data.dataSource.PasswordLessDataSource
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

suspend fun checkAccountExistContinuation(
    passwordLessDataSource: PasswordLessDataSource,
    checkAccountExistRequest: CheckAccountExistRequest,
    collector: FlowCollector<ApiResult<CheckAccountExistData>>
) {

    val result: ApiResult<CheckAccountExistData> = try {
        val response = passwordLessDataSource.checkAccountExist(checkAccountExistRequest)
        // body() is called again on the next line, so the !! relies on it returning the same
        // non-null value checked here. A successful response with a null body goes to the error
        // parser instead.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            ErrorParser.parseError(response.errorBody(), response.code(), null)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        // Branches are checked top to bottom and the first match wins. The unmatched case keeps
        // the exception's localized message and passes the exception as the cause.
        when (e) {
            is NoNetworkException -> ApiResult.Error(
                ApiFailureException(
                    "No internet connection, Please check you mobile data or Wi-fi",
                    null,
                    1
                )
            )
            is ConnectException -> ApiResult.Error(
                ApiFailureException(
                    "Failed to connect to the server, Please try after some time",
                    null,
                    -2
                )
            )
            is JsonSyntaxException -> ApiResult.Error(
                ApiFailureException(
                    "PARSING_ERROR",
                    null,
                    null
                )
            )
            else -> ApiResult.Error(
                ApiFailureException(
                    e.localizedMessage,
                    e,
                    null
                )
            )
        }
    }
    // The emit is outside the try, so a failure thrown by the collector propagates rather than
    // being turned into an Error result.
    collector.emit(result)
}
