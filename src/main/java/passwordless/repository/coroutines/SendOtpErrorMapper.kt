/*
 * Maps an exception raised while sending an OTP to one ApiResult.Error and emits it on the
 * collector, so the flow ends with a typed error instead of failing. Missing network and refused
 * connections get fixed messages with codes 1 and -2.
 */
package passwordless.repository.coroutines

import api.response.ApiResult
import app.model3.SendOtpDataResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

object SendOtpErrorMapper {
    /**
     * The cast accepts only Exception subtypes, and any other Throwable throws ClassCastException
     * first. A Gson parse failure yields PARSING_ERROR with a null code, and anything else passes
     * its localizedMessage, possibly null, with itself as cause.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<SendOtpDataResponse>>,
        e: Throwable
    ) = collector.emit(
        when (val ex = e as Exception) {
            is NoNetworkException -> ApiResult.Error(
                ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", cause = null, code = 1)
            )

            is ConnectException -> ApiResult.Error(
                ApiFailureException("Failed to connect to the server, Please try after some time", cause = null, code = -2)
            )

            is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", cause = null, code = null))

            else -> ApiResult.Error(ApiFailureException(ex.localizedMessage, cause = ex, code = null))
        }
    )
}
