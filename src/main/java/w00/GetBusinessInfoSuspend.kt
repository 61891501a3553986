/*
 * Fetches business info from the repository's data source once per call and emits one ApiResult to
 * the collector. A successful response with a body becomes Success. A non-successful or bodiless
 * response goes to ErrorParser along with its error body and status code. A thrown Exception is
 * mapped to Error with the same messages and codes as GetBusinessInfoErrorHandler.
 */
package w00

import api.response.ApiResult
import api.response.BaseResponse
import app.business.GetBusinessInfoResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import api.error.ErrorParser
import java.net.ConnectException

// Fetches the business info and emits it, or the matching error result, to the collector.
class GetBusinessInfoSuspend(private val repository: BusinessInfoRepository) {
    /**
     * The emit call wraps the whole try expression, so an exception thrown downstream by the
     * collector during emit is not caught or mapped here.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<BaseResponse<GetBusinessInfoResponse>>>) =
        collector.emit(
            try {
                val response = repository.dataSource.getBusinessInfo()

                // A successful status with a null body still counts as a failure and goes to
                // ErrorParser. The null check is what makes the !! below safe to use.
                if (response.isSuccessful && response.body() != null) {
                    ApiResult.Success(response.body()!!)
                } else ErrorParser.parseError(response.errorBody(), response.code(), null)

            } catch (e: Exception) {
                // Only Exception is caught, so other Throwables leave invoke without any emission.
                // The stack trace is printed before mapping and does not change the result.
                e.printStackTrace()

                // The else branch keeps the original exception as the cause, so callers can
                // inspect the underlying failure. The listed types get fixed text and drop the
                // cause.
                when (e) {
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

                    else -> ApiResult.Error(ApiFailureException(e.localizedMessage, cause = e, code = null))
                }
            }
        )
}
