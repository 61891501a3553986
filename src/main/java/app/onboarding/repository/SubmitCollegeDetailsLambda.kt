/*
 * Sends the college details once and emits one ApiResult. isPostRequest selects a save or an
 * update call on the data source. Both responses go through the same check: success with a body
 * gives Success, and anything else is parsed by ErrorParser from the error body and code.
 * Exceptions are caught and mapped the same way as in submitCollegeDetailsErrorHandler, so callers
 * receive a value rather than a thrown error.
 */
package app.onboarding.repository

import com.google.gson.JsonSyntaxException
import com.nordavex.app.onboarding.data.remote.OnBoardingDataSource
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.exception_handler.NoNetworkException
import api.response.ApiResult
import api.response.BaseResponse
import api.error.ErrorParser
import app.kyc4.CollegeDetailsData
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException

// Saves (POST) or updates the college details and emits either the body or a failure mapped from the error.
internal suspend fun FlowCollector<ApiResult<BaseResponse<String>>>.submitCollegeDetailsLambda(
    dataSource: OnBoardingDataSource,
    isPostRequest: Boolean,
    request: CollegeDetailsData
) {
    val result: ApiResult<BaseResponse<String>> = try {
        // With isPostRequest true, saveCollegeDetails runs. With false, updateCollegeDetails runs.
        // Both use the same request object.
        val response = if (!isPostRequest) {
            dataSource.updateCollegeDetails(request)
        } else {
            dataSource.saveCollegeDetails(request)
        }

        // A successful status with no body, for example 204, still goes to ErrorParser.
        if (response.isSuccessful && response.body() != null) {
            ApiResult.Success(response.body()!!)
        } else {
            ErrorParser.parseError(response.errorBody(), response.code(), null)
        }
    } catch (e: Exception) {
        // The trace is logged and then converted into a result, never rethrown.
        e.printStackTrace()
        when (e) {
            is NoNetworkException -> ApiResult.Error(
                ApiFailureException("No internet connection, Please check you mobile data or Wi-fi", null, 1)
            )

            is ConnectException -> ApiResult.Error(
                ApiFailureException("Failed to connect to the server, Please try after some time", null, -2)
            )

            is JsonSyntaxException -> ApiResult.Error(
                ApiFailureException("PARSING_ERROR", null, null)
            )

            else -> ApiResult.Error(
                ApiFailureException(e.localizedMessage, e, null)
            )
        }
    }
    // Emitting after the try keeps downstream exceptions out of the catch above.
    emit(result)
}
