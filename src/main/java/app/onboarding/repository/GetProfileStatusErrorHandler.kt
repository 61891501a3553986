/*
 * Turns a failure from loading the onboarding profile status into one ApiResult.Error emitted on
 * the receiving flow collector, so collectors get an error value rather than an exception.
 */
package app.onboarding.repository

import api.response.ApiResult
import api.response.BaseResponse
import app.profile.OnBoardingProfileStatusData
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<BaseResponse<OnBoardingProfileStatusData>>>.GetProfileStatusErrorHandler(e: Throwable) {
    // Callers must pass an Exception; any other Throwable makes this cast throw
    // ClassCastException, and nothing is emitted.
    val exception = e as Exception
    emit(
        when (exception) {
            is NoNetworkException -> {
                // Branches are checked top to bottom and the first match wins; this branch and the
                // connect branch are the only ones with a non-null third argument, here 1.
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
                // Malformed JSON gives a fixed message with no cause attached.
                ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
            }

            else -> {
                // For any other exception, the exception itself is kept as the cause; its
                // localizedMessage can be null and is passed on as is.
                ApiResult.Error(
                    ApiFailureException(
                        exception.localizedMessage,
                        exception,
                        null
                    )
                )
            }
        }

    )
}
