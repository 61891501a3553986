/*
 * Sends the held device token request through the repository's dataSource on each invoke and emits
 * one ApiResult: Success with the body, a parsed error, or a mapped exception. Exceptions from the
 * request are mapped here, so the repository's outer catch sees only what escapes this class.
 */
package passwordless.repository.coroutines

import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector
import app.model3.DeviceTokenCaptureRequestModel
import api.error.ErrorParser
import api.response.ApiResult

class DeviceTokenCaptureFlow(private val repo: PasswordLessRepoImpl,private val deviceTokenCaptureRequestModel: DeviceTokenCaptureRequestModel) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any>>) {
        val response: ApiResult<Any> = try {
            val response = repo.dataSource.deviceTokenCapture(deviceTokenCaptureRequestModel)
            // A 2xx reply with a null body does not count as success. For example, a 200 with no
            // body goes to ErrorParser with code 200.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (exception: Exception) {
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
        // The emit call sits outside the try, so a failure raised while emitting is not turned
        // into an error result here.
        collector.emit(response)
    }
}
