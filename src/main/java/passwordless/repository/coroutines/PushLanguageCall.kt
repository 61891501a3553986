/*
 * Runs the push-language request through the repository's data source and emits exactly one
 * ApiResult per call. A 2xx response with a body becomes Success, and any other response goes to
 * ErrorParser. A thrown exception is printed and mapped to the same messages and codes that
 * PushLanguageErrorMapper uses, so callers see one error shape whichever path reports the failure.
 */
package passwordless.repository.coroutines

import api.error.ErrorParser
import api.response.ApiResult
import app.model3.LanguageAndReferalRequest
import app.model3.LanguageAndReferalResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

// ── PushLanguage ─────────────────────────────────────────────────────────────

object PushLanguageCall {
    suspend operator fun invoke(
        repo: PasswordLessRepoImpl,
        request: LanguageAndReferalRequest,
        collector: FlowCollector<ApiResult<LanguageAndReferalResponse>>
    ) {
        // The try/catch is the argument to emit, so it guards only the request and the building of
        // the result; an exception thrown by emit itself reaches the caller unhandled.
        collector.emit(
            try {
                val response = repo.dataSource.pushLanguage(request)
                // A successful status with a null body is sent to the error parser rather than
                // reported as success, which is what lets the non-null assertion on the next line
                // hold.
                if (response.isSuccessful && response.body() != null) {
                    ApiResult.Success(response.body()!!)
                } else {
                    ErrorParser.parseError(response.errorBody(), response.code(), null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Connection failures get fixed codes (1 for no network, -2 for a refused
                // connection), while parse and other failures carry a null code.
                when (e) {
                    is NoNetworkException -> ApiResult.Error(
                        ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", cause = null, code = 1)
                    )

                    is ConnectException -> ApiResult.Error(
                        ApiFailureException("Failed to connect to the server, Please try after some time", cause = null, code = -2)
                    )

                    is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", cause = null, code = null))
                    else -> ApiResult.Error(ApiFailureException(e.localizedMessage, cause = e, code = null))
                }
            }
        )
    }
}
