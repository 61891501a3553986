package datasource

import api.response.ApiResult
import api.response.BaseResponse
import app.profile.GetAllNotificationsResponse
import app.profile.MasterData
import app.profile.OnBoardingProfileStatusData
import app.profile.SearchPincode

/**
 * The user-metadata calls (notifications, master data, profile status, pincode search), each
 * turned into an ApiResult by the implementation (UserMetadataRetrofitImpl).
 */
interface PincodeApi {
    suspend fun getAllNotifications(page: Int, size: Int): ApiResult<BaseResponse<GetAllNotificationsResponse>>

    suspend fun getMasterData(type: String): ApiResult<BaseResponse<MasterData>>

    suspend fun getProfileStatusData(): ApiResult<BaseResponse<OnBoardingProfileStatusData>>

    suspend fun searchPincode(pincode: String): ApiResult<BaseResponse<SearchPincode>>
}
