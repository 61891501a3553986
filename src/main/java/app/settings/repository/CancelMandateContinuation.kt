/*
 * Calls the data source to cancel a mandate and emits the outcome as an ApiResult into the
 * collector. Thrown exceptions are printed and handed to cancelMandateErrorHandler, which emits an
 * error result instead.
 */
package app.settings.repository

import api.error.ErrorParser
import api.response.ApiResult
import app.settings.model.CancelMandateRequest
import app.settings.model.CancelMandateResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<CancelMandateResponse>>.cancelMandateContinuation(settingsRepoImpl: SettingsRepoImpl, requestBody: CancelMandateRequest) {
    try {
        val response = settingsRepoImpl.dataSource.cancelMandate(requestBody)
        // A successful status code with a null body is still treated as a failure and goes to
        // ErrorParser with the error body and code.
        val result =
            if (response.isSuccessful && response.body() != null) ApiResult.Success(response.body()!!)
            else ErrorParser.parseError(response.errorBody(), response.code(), null)
        emit(result)
    } catch (e: Exception) {
        e.printStackTrace()
        cancelMandateErrorHandler(e)
    }
}
