/*
 * Asks the data source whether an app update exists for the given version and OS, then emits a
 * single ApiResult. A successful response with a body is wrapped in Success. A failed or bodiless
 * response is parsed by ErrorParser from its error body and code. An Exception thrown during the
 * call is printed and matched to a fixed ApiFailureException message and code.
 */
package passwordless.repository.coroutines

import app.model3.AppUpdateDataModel
import api.error.ErrorParser
import api.response.ApiResult
import com.google.gson.JsonSyntaxException
import com.nordavex.app.loginandregistration.data.dataSource.PasswordLessDataSource
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

suspend fun checkAppUpdateContinuation(
    passwordLessDataSource: PasswordLessDataSource,
    versionName: String,
    versionCode: String,
    deviceOs: String,
    collector: FlowCollector<ApiResult<AppUpdateDataModel>>
) {

    val result: ApiResult<AppUpdateDataModel> = try {
        // The data source takes deviceOs first, then versionName and versionCode, which differs
        // from this function's own parameter order. Keep the arguments in step if either signature
        // changes.
        val response = passwordLessDataSource.checkAppUpdate(deviceOs, versionName, versionCode)
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            ErrorParser.parseError(response.errorBody(), response.code(), null)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        // Gson parse failures get the fixed "PARSING_ERROR" message with a null code. Connection
        // failures get code -2, and missing network gets code 1.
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
    // Placed after the try/catch so every path reaches exactly one emit, and collector exceptions
    // are not mapped.
    collector.emit(result)
}
