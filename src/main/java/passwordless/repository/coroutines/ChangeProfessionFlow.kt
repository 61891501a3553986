/*
 * A cold flow that runs again on each collect. It calls the data source's changeProfession with
 * the stored request and emits exactly one ApiResult before completing. That result is Success
 * with the body, an error parsed from the HTTP error body, or an error built from a thrown
 * exception. The exception mapping matches the one in ChangeProfessionErrorHandler.
 */
package passwordless.repository.coroutines

import api.error.ErrorParser
import api.response.ApiResult
import app.model3.ProfessionChangedResponseData
import app.model3.ProfessionTypeRequest
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeProfessionFlow(private val repo: PasswordLessRepoImpl, private val professionTypeRequest: ProfessionTypeRequest) :
    Flow<ApiResult<ProfessionChangedResponseData>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<ProfessionChangedResponseData>>) {
        var result: ApiResult<ProfessionChangedResponseData>
        try {

            val process = repo.dataSource.changeProfession(professionTypeRequest)

            val response = process.body()

            // Success needs both a successful status and a non-null body. For example, a 200
            // response with no body goes to ErrorParser with code 200.
            if (process.isSuccessful && response != null) {
                result = ApiResult.Success(response)
            } else {
                result = ErrorParser.parseError<ProfessionChangedResponseData>(process.errorBody(),
                    process.code(), null)
            }
        } catch (throwable: Exception) {

            // The stack trace goes to standard error, and the exception is then mapped to a result
            // rather than rethrown.
            throwable.printStackTrace()
            when (throwable) {
                is NoNetworkException -> {
                    result = ApiResult.Error(ApiFailureException(
                        "No internet connection, Please check you mobile data or Wi-fi",
                        null, 1))
                }
                is ConnectException -> {
                    result = ApiResult.Error(ApiFailureException(
                        "Failed to connect to the server, Please try after some time",
                        null, -2))
                }
                is JsonSyntaxException -> {
                    result = ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                }
                else -> {
                    result = ApiResult.Error(ApiFailureException(throwable.localizedMessage,
                        throwable, null))
                }
            }
        }
        // The emit sits outside the try, so an exception thrown by the downstream collector is not
        // caught and turned into an error result here.
        collector.emit(result)
    }
}
