package datasource

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import epfomodel.EpfoOtpRequest
import epfomodel.EpfoTransaction
import kyc.personal.GetSelfieDetails
import kyc.personal.PersonalInfoDto

/**
 * The user-profile calls (EPFO data and OTP, personal info, selfie details), each turned into an
 * ApiResult by the implementation (UserProfileRetrofitImpl).
 */
interface EpfoDataSource {
    suspend fun getEpfoData(): ApiResult<BaseResponse<EPFODataResponse>>

    suspend fun getPersonalInfo(): ApiResult<BaseResponse<PersonalInfoDto>>

    suspend fun getSelfieDetails(): ApiResult<BaseResponse<GetSelfieDetails>>

    suspend fun sendOTP(uan: String?, password: String?): ApiResult<BaseResponse<EpfoTransaction>>

    suspend fun updatePersonalInfo(personalInfo: PersonalInfoDto): ApiResult<BaseResponse<Any>>

    suspend fun validateOTP(request: EpfoOtpRequest): ApiResult<BaseResponse<EPFODataResponse>>
}
