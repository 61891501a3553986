/*
 * Sends a verify-account request through the data source and emits one ApiResult to the collector.
 * A successful response with a body becomes Success. Any other response is handed to ErrorParser
 * with its error body and status code. Exceptions thrown by the request are printed and mapped by
 * type to Error values carrying an ApiFailureException.
 */
package passwordless.repository.coroutines

import app.model3.VerifyAccountRequest
import app.model3.VerifyAccountResponse
import api.error.ErrorParser
import api.response.ApiResult
import com.google.gson.JsonSyntaxException
import com.nordavex.app.loginandregistration.data.dataSource.PasswordLessDataSource
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

suspend fun verifyAccountContinuation(
    passwordLessDataSource: PasswordLessDataSource,
    verifyAccountRequest: VerifyAccountRequest,
    collector: FlowCollector<ApiResult<VerifyAccountResponse>>
) {

    val result: ApiResult<VerifyAccountResponse> = try {
        val response = passwordLessDataSource.verifyAccount(verifyAccountRequest)
        // Both conditions are needed: a successful status with a null body falls through to the
        // error parser. The !! below assumes body() returns the same value it did here.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            ErrorParser.parseError(response.errorBody(), response.code(), null)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        // Only NoNetworkException and ConnectException carry a numeric code, 1 and -2. Parse
        // errors and all others pass null.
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
    // Emitting outside the try means an exception from the collector is not caught and wrapped as
    // an Error result.
    collector.emit(result)
}
