package repository

import api.response.ApiResult
import api.response.BaseListResponse
import api.response.BaseResponse
import app.bank.AAEnabledBank
import app.kyc4.CollegeDetailsData
import app.kyc5.SubmitKycInfoRequest
import app.model.CollegeIdType
import app.profile.MasterData
import app.profile.OnBoardingProfileStatusData
import app.profile.SearchPincode
import ax.FetchForm60Request
import ax.FetchForm60Response
import ax.UpdateWorkDetailRequest
import ax.ValidatePincodeResponse
import college.CollegeItem
import kotlinx.coroutines.flow.Flow
import kyc.personal.GetSelfieDetails
import kyc.personal.PersonalInfoDto

/**
 * The onboarding screens' data calls (OnBoardingRepoImpl). Each returns a cold Flow that yields
 * one ApiResult per collect; failures arrive as ApiResult.Error, not as exceptions. The save
 * calls take isPostRequest: true creates the record (POST), false updates it (PATCH).
 */
interface OnBoardingRepository {
    fun getCollegeIdTypes(dataType: String): Flow<ApiResult<List<CollegeIdType>>>

    fun getCollegeList(): Flow<ApiResult<BaseListResponse<CollegeItem>>>

    fun validatePincode(pincode: String): Flow<ApiResult<BaseResponse<ValidatePincodeResponse>>>

    fun searchPincode(pincode: String): Flow<ApiResult<BaseResponse<SearchPincode>>>

    fun getProfileStatusData(): Flow<ApiResult<BaseResponse<OnBoardingProfileStatusData>>>

    fun getMasterData(type: String): Flow<ApiResult<BaseResponse<MasterData>>>

    fun getPersonalInfo(): Flow<ApiResult<BaseResponse<PersonalInfoDto>>>

    fun submitPersonalInfo(personalInfoDto: PersonalInfoDto): Flow<ApiResult<BaseResponse<Any>>>

    fun getSelfieDetails(): Flow<ApiResult<BaseResponse<GetSelfieDetails>>>

    fun fetchForm60(request: FetchForm60Request): Flow<ApiResult<FetchForm60Response>>

    fun saveKycDetails(request: SubmitKycInfoRequest, isPostRequest: Boolean): Flow<ApiResult<BaseResponse<Any>>>

    fun saveWorkDetails(request: UpdateWorkDetailRequest, isPostRequest: Boolean): Flow<ApiResult<BaseResponse<String>>>

    fun saveSibWorkDetails(request: UpdateWorkDetailRequest, isPostRequest: Boolean): Flow<ApiResult<BaseResponse<String>>>

    fun saveCollegeDetails(request: CollegeDetailsData, isPostRequest: Boolean): Flow<ApiResult<BaseResponse<String>>>

    fun getAAEnabledBankList(): Flow<ApiResult<BaseListResponse<AAEnabledBank>>>
}
