/*
 * Maps an exception raised while searching the college master data list to one ApiResult.Error on
 * the flow collector, using the same cases and messages as the catch block in
 * SearchMasterDataFlow.
 */
package app.onboarding.repository

import college.CollegeItem
import api.response.ApiResult
import api.response.BaseListResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<BaseListResponse<CollegeItem>>>.SearchMasterDataErrorHandler(
    e: Throwable
) {
    // Only an Exception is accepted; any other Throwable fails this cast with ClassCastException
    // before emit runs.
    val exception = e as Exception
    emit(
        when (exception) {
            is NoNetworkException -> {
                // The first matching type wins; the third argument is 1 here, and no cause is
                // kept.
                ApiResult.Error(
                    ApiFailureException(
                        "No internet connection, Please check you mobile data or Wi-fi",
                        null,
                        1
                    )
                )
            }

            is ConnectException -> {
                // A failed socket connect gets -2 as the third argument and also drops the
                // original exception.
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

            else -> {
                // The fallback is the only branch that keeps the exception as the cause, so its
                // stack trace survives for the collector.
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
