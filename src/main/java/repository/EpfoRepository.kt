package repository

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import epfomodel.EpfoOtpRequest
import kotlinx.coroutines.flow.Flow

/**
 * EPFO (UAN) calls. Each flow emits one result; failures arrive as ApiResult.Error rather than
 * as exceptions (see EPFORepoImpl).
 */
interface EpfoRepository {
    fun requestEpfoData(uan: String, password: String): Flow<ApiResult<BaseResponse<String>>>

    fun validateOTP(epfoOtpRequest: EpfoOtpRequest): Flow<ApiResult<BaseResponse<EPFODataResponse>>>

    fun getEpfoDetails(): Flow<ApiResult<BaseResponse<EPFODataResponse>>>
}
