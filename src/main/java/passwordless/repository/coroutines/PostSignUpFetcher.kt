/*
 * Posts the stored sign-up request through repository.dataSource.postSignUp and emits one
 * ApiResult of SignInDataResponse, the same result type PostSignInFetcher emits. A successful
 * response with a body becomes Success; any other response is parsed by ErrorParser from its error
 * body and status code. A thrown Exception is printed and mapped to Error with the same branches
 * as PostSignInErrorMapper.
 */
package passwordless.repository.coroutines

import api.response.ApiResult
import app.model3.SignInDataResponse
import app.model3.SignUpDataRequest
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import api.error.ErrorParser
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

class PostSignUpFetcher(
    private val repository: PasswordLessRepoImpl,
    private val signUpDataRequest: SignUpDataRequest
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<SignInDataResponse>>) {
        val result: ApiResult<SignInDataResponse> = try {
            val response = repository.dataSource.postSignUp(signUpDataRequest)
            // Both checks must hold: a 2xx response without a body, such as a 204, goes to
            // ErrorParser instead of Success.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (e: Exception) {
            // Printed before mapping, since only the else branch below keeps the exception as
            // cause.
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

        // A single emit after the try means the collector gets exactly one value whether the call
        // succeeded or failed.
        collector.emit(result)
    }
}
