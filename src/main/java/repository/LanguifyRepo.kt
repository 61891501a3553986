package repository

import api.response.ApiResult
import app.obretec.model.ObretecResponse
import kotlinx.coroutines.flow.Flow

/**
 * Source of the Obretec test details. Each collection of the returned flow runs a new fetch.
 */
interface LanguifyRepo {
    fun getObretecData(): Flow<ApiResult<ObretecResponse>>
}
