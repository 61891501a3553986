/*
 * Fetches the college master data list from the data source and emits exactly one ApiResult: the
 * body on success, a server error parsed from the response otherwise, or a mapped exception if
 * anything throws.
 */
package app.onboarding.repository

import api.error.ErrorParser
import college.CollegeItem
import api.response.ApiResult
import api.response.BaseListResponse
import com.google.gson.JsonSyntaxException
import com.nordavex.app.onboarding.data.remote.OnBoardingDataSource
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<BaseListResponse<CollegeItem>>>.SearchMasterDataFlow(
    dataSource: OnBoardingDataSource
) {
    emit(
        try {
            val response = dataSource.searchMasterDataList()

            // Both checks must hold. A successful reply with a null body still falls through to
            // ErrorParser, and so does an error reply such as 404, with errorBody() and 404 passed
            // on.
            if (response.isSuccessful && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else ErrorParser.parseError(response.errorBody(), response.code(), null)

        } catch (e: Exception) {
            // The try also wraps the ErrorParser call, so an exception thrown while parsing is
            // mapped here too. The trace is printed before mapping.
            e.printStackTrace()

            // This mapping matches SearchMasterDataErrorHandler case for case: no network gives 1,
            // a failed connect gives -2, bad JSON gives PARSING_ERROR, and the fallback keeps e as
            // the cause.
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

                is JsonSyntaxException -> {
                    ApiResult.Error(ApiFailureException("PARSING_ERROR", null, null))
                }
                else -> ApiResult.Error(
                    ApiFailureException(
                        e.localizedMessage,
                        e,
                        null
                    )
                )

            }

        }

    )
}
