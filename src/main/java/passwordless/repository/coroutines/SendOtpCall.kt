/*
 * Sends the OTP request through the repository's data source and emits a single ApiResult on the
 * collector. Success needs both a 2xx status and a non-null body, and everything else is handed to
 * ErrorParser with the raw error body and HTTP code. Exceptions from the request are printed, then
 * mapped exactly as SendOtpErrorMapper maps them.
 */
package passwordless.repository.coroutines

import api.error.ErrorParser
import api.response.ApiResult
import app.model3.SendOtpDataRequest
import app.model3.SendOtpDataResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

// ── SendOtp ───────────────────────────────────────────────────────────────────

object SendOtpCall {
    suspend operator fun invoke(
        repo: PasswordLessRepoImpl,
        request: SendOtpDataRequest,
        collector: FlowCollector<ApiResult<SendOtpDataResponse>>
    ) {
        // Because the whole try/catch is evaluated before emit runs, a failure inside the
        // collector is not turned into an ApiResult.Error but escapes to the caller.
        collector.emit(
            try {
                val response = repo.dataSource.sendOtp(request)
                // body() is read twice, and the assertion relies on the second read returning the
                // same non-null value the check just saw.
                if (response.isSuccessful && response.body() != null) {
                    ApiResult.Success(response.body()!!)
                } else {
                    ErrorParser.parseError(response.errorBody(), response.code(), null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Only the catch-all branch keeps the exception as cause. The others replace it
                // with a fixed message and a code of 1, -2 or null.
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
