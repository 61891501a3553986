package app.settings.repository

import api.error.ErrorParser
import api.error.applyCommonSideEffects
import api.response.ApiResult
import api.response.BaseResponse
import app.settings.model.CancelMandateRequest
import app.settings.model.GetAppSettingsRequest
import app.settings.model.SaveAppSettingsRequest
import com.nordavex.app.settings.data.datasource.SettingsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import settingsdomain.SettingsRepository

/**
 * Runs each settings call on the data source when its flow is collected. The flow starts with
 * Loading(true) and ends with Loading(false); failures arrive as ApiResult.Error, not as
 * exceptions.
 */
class SettingsRepoImpl(val dataSource: SettingsDataSource) : SettingsRepository {

    override fun getAppSettings(request: GetAppSettingsRequest) =
        flow { getAppSettingsContinuation(this@SettingsRepoImpl, request) }.applyCommonSideEffects()

    override fun saveAppSettings(request: SaveAppSettingsRequest): Flow<ApiResult<BaseResponse<Any>>> =
        flow {
            val response = dataSource.saveAppSettings(request)
            // Success needs a 2xx status and a body; anything else goes to the error parser.
            emit(
                if (response.isSuccessful && response.body() != null) ApiResult.Success(response.body()!!)
                else ErrorParser.parseError(response.errorBody(), response.code(), null)
            )
        }.catch { e -> emit(ErrorParser.handleException(e as Exception)) }.applyCommonSideEffects()

    override fun getMandateHistory() =
        flow { getMandateHistoryContinuation(this@SettingsRepoImpl) }.applyCommonSideEffects()

    override fun cancelMandate(request: CancelMandateRequest) =
        flow { cancelMandateContinuation(this@SettingsRepoImpl, request) }.applyCommonSideEffects()
}
