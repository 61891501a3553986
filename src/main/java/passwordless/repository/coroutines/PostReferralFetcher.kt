/*
 * Sends the stored referral request through repository.dataSource.postReferral and emits exactly
 * one ApiResult into the collector. A successful response with a body becomes Success, and any
 * other response goes to ErrorParser with its error body and status code. A thrown Exception is
 * logged and mapped to Error the same way PostReferralErrorMapper maps it.
 */
package passwordless.repository.coroutines

import api.response.ApiResult
import app.model3.LanguageAndReferalRequest
import app.model3.LanguageAndReferalResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import api.error.ErrorParser
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

class PostReferralFetcher(
    private val repository: PasswordLessRepoImpl,
    private val languageAndReferalRequest: LanguageAndReferalRequest
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<LanguageAndReferalResponse>>) {
        val result: ApiResult<LanguageAndReferalResponse> = try {
            val response = repository.dataSource.postReferral(languageAndReferalRequest)
            // Both checks are needed: a success status with a null body, such as a 204, is not
            // Success but goes to ErrorParser with that code.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ErrorParser.parseError(response.errorBody(), response.code(), null)
            }
        } catch (e: Exception) {
            // The named cases below drop the exception as cause, so this printed trace is the only
            // record of them.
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

        // The emit sits after the try, so success, server error and thrown error all leave through
        // this single call.
        collector.emit(result)
    }
}
