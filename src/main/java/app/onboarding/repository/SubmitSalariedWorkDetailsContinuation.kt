/*
 * Sends salaried work details through one of two data source calls and emits the outcome as a
 * single ApiResult<BaseResponse<String>>. The flag chooses between the update and save endpoints.
 * A successful response with a non-null body is wrapped in Success, and any other response is
 * passed to ErrorParser along with its error body and status code. Thrown exceptions are caught
 * and mapped by type to Error results with fixed messages, so the collector gets a value in every
 * case.
 */
package app.onboarding.repository

import api.response.ApiResult
import api.response.BaseResponse
import ax.UpdateWorkDetailRequest
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import api.error.ErrorParser
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

/**
 * isPostRequest true selects saveSalariedWorkDetails, and false selects updateSalariedWorkDetails.
 */
internal class SubmitSalariedWorkDetailsContinuation(
    private val isPostRequest: Boolean, private val repo: OnBoardingRepoImpl,
    private val request: UpdateWorkDetailRequest
) : suspend (FlowCollector<ApiResult<BaseResponse<String>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<BaseResponse<String>>>) {
        val result: ApiResult<BaseResponse<String>> = try {
            val response = if (!isPostRequest) {
                repo.dataSource.updateSalariedWorkDetails(request)
            } else {
                repo.dataSource.saveSalariedWorkDetails(request)
            }

            val data = response.body()
            // If the status is successful but the body is null, the result goes through
            // ErrorParser rather than Success.
            if (response.isSuccessful && data != null) {
                ApiResult.Success(data)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The order matters only for overlapping types; NoNetworkException, ConnectException
            // and JsonSyntaxException each get a fixed message and code. Any other exception keeps
            // its localized message and is attached as the cause.
            when (e) {
                is NoNetworkException -> {
                    ApiResult.Error(
                        ApiFailureException(
                            "No internet connection, Please check you mobile data or Wi-fi",
                            null,
                            1
                        )
                    )
                }

                is ConnectException -> {
                    ApiResult.Error(
                        ApiFailureException(
                            "Failed to connect to the server, Please try after some time",
                            null,
                            -2
                        )
                    )
                }

                is JsonSyntaxException -> {
                    ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                }

                else -> ApiResult.Error(
                    ApiFailureException(e.localizedMessage, e, null)
                )
            }
        }
        // This runs after the try/catch, so exactly one result is emitted whether the call
        // succeeded or threw.
        collector.emit(result)
    }
}
