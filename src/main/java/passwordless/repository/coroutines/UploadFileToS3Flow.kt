/*
 * Each time the flow is collected, it uploads one multipart file through the data source's
 * uploadFileToS3 and emits one ApiResult. The upload carries document-type and file-type parts and
 * an optional password part. A successful response with a body gives Success, and anything else
 * goes through ErrorParser. Thrown exceptions become errors with fixed messages or the exception's
 * own message.
 */
package passwordless.repository.coroutines

import api.error.ErrorParser
import api.response.ApiResult
import app.model3.CommonFileUploadResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

/**
 * The caller builds all the parts. The password may be null and is passed through unchanged.
 * Because the flow is cold, collecting it twice uploads the file twice.
 */
class UploadFileToS3Flow(private val repo: PasswordLessRepoImpl, private val file: MultipartBody.Part, private val docType: MultipartBody.Part, private val fileType: MultipartBody.Part, private val password: MultipartBody.Part?) :
    Flow<ApiResult<CommonFileUploadResponse>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<CommonFileUploadResponse>>) {
        var result: ApiResult<CommonFileUploadResponse>
        try {

            val process = repo.dataSource.uploadFileToS3(file,docType,fileType,password)

            val response = process.body()

            if (process.isSuccessful && response!= null) {
                result = ApiResult.Success(response)
            } else {
                result = ErrorParser.parseError<CommonFileUploadResponse>(process.errorBody(), process.code(), null)
            }
        } catch (throwable: Exception) {

            throwable.printStackTrace()
            // A NoNetworkException gets code 1 and a ConnectException gets code -2. A Gson JSON
            // parse failure gets the message PARSING_ERROR and no code.
            when (throwable) {
                is NoNetworkException -> {
                    result = ApiResult.Error(ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1))
                }
                is ConnectException -> {
                    result = ApiResult.Error(ApiFailureException("Failed to connect to the server, Please try after some time", null, -2))
                }
                is JsonSyntaxException -> {
                    result = ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                }
                else -> {
                    result = ApiResult.Error(ApiFailureException(throwable.localizedMessage, throwable, null))
                }
            }
        }

        // The emit runs outside the try, so only failures of the upload call and of response
        // handling are mapped.
        collector.emit(result)
    }
}
