/*
 * Posts the stored sign-in request through repository.dataSource.postSignIn and emits exactly one
 * ApiResult for each call. A successful response with a body becomes Success, and any other
 * response is handed to ErrorParser with its error body and status code. A thrown Exception is
 * printed and mapped to Error with the same branches PostSignInErrorMapper uses.
 */
package passwordless.repository.coroutines

import api.response.ApiResult
import app.model3.SignInDataRequest
import app.model3.SignInDataResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import api.error.ErrorParser
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

class PostSignInFetcher(
    private val repository: PasswordLessRepoImpl,
    private val signInDataRequest: SignInDataRequest
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<SignInDataResponse>>) {
        val result: ApiResult<SignInDataResponse> = try {
            val response = repository.dataSource.postSignIn(signInDataRequest)
            // A success status with no body, for example a 204, fails this test and is parsed as
            // an error with that code.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (e: Exception) {
            // The trace is printed first because the named cases below keep no cause.
            e.printStackTrace()
            when (e) {
                is NoNetworkException -> ApiResult.Error(
                    ApiFailureException(
                        "No internet connection, Please check you mobile data or Wi-fi",
                        null,
                        1
                    )
                )

                is ConnectException -> {
                    ApiResult.Error(
                        ApiFailureException(
                            "Failed to connect to the server, Please try after some time",
                            null,
                            -2
                        )
                    )
                }

                is JsonSyntaxException -> ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                else -> ApiResult.Error(ApiFailureException(e.localizedMessage, e, null))
            }
        }

        // Both the try and the catch produce a value, so this one emit covers every path that
        // completes.
        collector.emit(result)
    }
}
