package w00

import api.error.ErrorParser
import api.response.ApiResult
import api.response.BaseResponse
import app.business.GetBusinessInfoResponse
import app.business.SaveBusinessInfoRequest
import app.business.SaveBusinessProofRequest
import app.business.SelfEmployedMasterData
import com.nordavex.app.selfemployed.data.remote.BusinessInfoDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Self-employed business info over BusinessInfoDataSource. Each method returns a cold flow that
 * emits one ApiResult, built by the matching *Suspend class of this package.
 */
class BusinessInfoRepository(val dataSource: BusinessInfoDataSource) {

    fun getBusinessInfo(): Flow<ApiResult<BaseResponse<GetBusinessInfoResponse>>> =
        flow { GetBusinessInfoSuspend(this@BusinessInfoRepository)(this) }

    fun getSeMasterData(): Flow<ApiResult<BaseResponse<SelfEmployedMasterData>>> =
        flow { GetSeMasterDataSuspend(this@BusinessInfoRepository)(this) }

    fun saveBusinessInfo(saveBusinessInfoRequest: SaveBusinessInfoRequest): Flow<ApiResult<BaseResponse<*>>> =
        flow { SaveBusinessInfoSuspend(this@BusinessInfoRepository, saveBusinessInfoRequest)(this) }

    /**
     * Emits the save result; a successful status with a null body goes to the error parser.
     * Exceptions reach the caller's flow operators.
     */
    fun saveBusinessProofs(saveBusinessProofRequest: SaveBusinessProofRequest): Flow<ApiResult<BaseResponse<Any>>> =
        flow {
            val response = dataSource.saveBusinessProofs(saveBusinessProofRequest)
            emit(
                if (response.isSuccessful && response.body() != null) ApiResult.Success(response.body()!!)
                else ErrorParser.parseError(response.errorBody(), response.code(), null)
            )
        }
}
