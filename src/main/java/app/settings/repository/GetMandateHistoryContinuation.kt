/*
 * Requests the autopay mandate history without any input and emits the body as Success, or the
 * ErrorParser result when the status fails or the body is null. Exceptions are printed and passed
 * to getMandateHistoryErrorHandler.
 */
package app.settings.repository

import api.error.ErrorParser
import api.response.ApiResult
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<AutoPayMandateHistoryResponse>>.getMandateHistoryContinuation(
    settingsRepoImpl: SettingsRepoImpl
) {
    try {
        // The history call takes no arguments, unlike the other continuations, which forward a
        // request body.
        val response = settingsRepoImpl.dataSource.getMandateHistory()
        val result =
            if (response.isSuccessful && response.body() != null) ApiResult.Success(response.body()!!)
            else ErrorParser.parseError(response.errorBody(), response.code(), null)
        emit(result)
    } catch (e: Exception) {
        e.printStackTrace()
        getMandateHistoryErrorHandler(e)
    }
}
