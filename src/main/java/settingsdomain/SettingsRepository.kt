package settingsdomain

import api.response.ApiResult
import api.response.BaseResponse
import app.settings.model.AppSettingsResponse
import app.settings.model.CancelMandateRequest
import app.settings.model.CancelMandateResponse
import app.settings.model.GetAppSettingsRequest
import app.settings.model.SaveAppSettingsRequest
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse
import kotlinx.coroutines.flow.Flow

/**
 * The settings screen's server calls: the user's app settings and the AutoPay mandates. Each call
 * is a cold flow of loading states and one result.
 */
interface SettingsRepository {
    fun getAppSettings(request: GetAppSettingsRequest): Flow<ApiResult<BaseResponse<AppSettingsResponse>>>

    fun saveAppSettings(request: SaveAppSettingsRequest): Flow<ApiResult<BaseResponse<Any>>>

    fun getMandateHistory(): Flow<ApiResult<AutoPayMandateHistoryResponse>>

    fun cancelMandate(request: CancelMandateRequest): Flow<ApiResult<CancelMandateResponse>>
}
