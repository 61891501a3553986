/*
 * Turns an exception caught in the self-employed master data flow into one emitted
 * ApiResult.Error. It uses the same type-to-message mapping as the other handlers and in
 * GetSeMasterDataSuspend, so the collector sees identical errors for identical failures.
 */
package w00

import api.response.ApiResult
import api.response.BaseResponse
import app.business.SelfEmployedMasterData
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

// Maps an exception thrown by the master data flow to an error result.
class GetSeMasterDataErrorHandler {
    /**
     * Cast precondition: cause must be an Exception, or the cast throws and nothing is emitted.
     * The first matching branch decides the result. Only the else branch carries the exception as
     * the cause, with its localized message, which may be null.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<BaseResponse<SelfEmployedMasterData>>>, cause: Throwable)=
        collector.emit(
            when (val exception = cause as Exception) {
                is NoNetworkException -> ApiResult.Error(
                    ApiFailureException(
                        message = "No internet connection, Please check you mobile data or Wi-fi",
                        cause = null,
                        code = 1
                    )
                )

                is ConnectException -> ApiResult.Error(
                    ApiFailureException(
                        message = "Failed to connect to the server, Please try after some time",
                        cause = null,
                        code = -2
                    )
                )

                is JsonSyntaxException -> ApiResult.Error(
                    ApiFailureException(message = "PARSING_ERROR", cause = null, code = null)
                )

                else -> ApiResult.Error(ApiFailureException(exception.localizedMessage, cause = exception, code = null))
            }
        )
}
