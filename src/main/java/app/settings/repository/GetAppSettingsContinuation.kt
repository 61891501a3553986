/*
 * Fetches app settings for the given request and emits either the wrapped BaseResponse body as
 * Success or the error that ErrorParser builds from the failed response. Exceptions are printed
 * and handed to getAppSettingsErrorHandler, which emits in their place.
 */
package app.settings.repository

import api.error.ErrorParser
import api.response.ApiResult
import api.response.BaseResponse
import app.settings.model.AppSettingsResponse
import app.settings.model.GetAppSettingsRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<BaseResponse<AppSettingsResponse>>>.getAppSettingsContinuation(
    settingsRepoImpl: SettingsRepoImpl,
    getAppSettingsRequest: GetAppSettingsRequest
) {
    try {
        val response = settingsRepoImpl.dataSource.getAppSettings(getAppSettingsRequest)
        // The null check comes before body()!!, so the assertion only runs once the body is known
        // to be present.
        val result =
            if (response.isSuccessful && response.body() != null) ApiResult.Success(response.body()!!)
            else ErrorParser.parseError(response.errorBody(), response.code(), null)
        emit(result)
    } catch (e: Exception) {
        e.printStackTrace()
        getAppSettingsErrorHandler(e)
    }
}
