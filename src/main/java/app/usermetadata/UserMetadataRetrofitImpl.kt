/*
 * Implements PincodeApi on top of an injected service and turns each HTTP response into an
 * ApiResult. All four methods follow one path. Each calls the suspend service method and returns
 * Success with the body when the response is successful and the body is non-null. Otherwise it
 * passes the error body and status code to ErrorParser.parseError. Any thrown Exception is printed
 * and mapped through ErrorParser.parseErrorFromException, so failures come back as results rather
 * than exceptions. The class keeps no state besides the service.
 */
package app.usermetadata

import api.response.ApiResult
import api.response.BaseResponse
import app.profile.GetAllNotificationsResponse
import app.profile.MasterData
import app.profile.OnBoardingProfileStatusData
import app.profile.SearchPincode
import com.nordavex.core.network.retrofit.api_service.UserMetadataApiService
import datasource.PincodeApi
import api.error.ErrorParser

class UserMetadataRetrofitImpl(
  private val userMetadataApiService: UserMetadataApiService
) : PincodeApi {

  override suspend fun getAllNotifications(
    page: Int,
    size: Int
  ): ApiResult<BaseResponse<GetAllNotificationsResponse>> {
    try {
      val service = userMetadataApiService
      val response = service.getAllNotificationsAPI(page, size)

      // A successful status with an empty body still counts as failure. For example, a 204 with no
      // body goes to parseError with code 204.
      if (response.isSuccessful && (response.body() != null)) {
        // The null check just above is what lets the non-null assertion pass.
        return ApiResult.Success(response.body()!!)
      } else {
        return ErrorParser.parseError(response.errorBody(),response.code(), null)
      }

    } catch(exception: Exception) {
      exception.printStackTrace()

      // Network and parsing failures are returned to the caller here instead of being rethrown.
      return ErrorParser.parseErrorFromException(exception)
    }
  }

  override suspend fun getMasterData(type: String): ApiResult<BaseResponse<MasterData>> {
    try {
      // This follows the same success and error mapping as getAllNotifications, with type passed
      // straight to the service.
      val response = userMetadataApiService.getMasterData(type)
      return if (response.isSuccessful && (response.body() != null)) {
        ApiResult.Success(response.body()!!)
      } else {
        ErrorParser.parseError(response.errorBody(),response.code(), null)
      }
    } catch (exception: Exception) {
      exception.printStackTrace()

      return ErrorParser.parseErrorFromException(exception)
    }

  }

  override suspend fun getProfileStatusData(): ApiResult<BaseResponse<OnBoardingProfileStatusData>> {
    try {
      // This uses the same success and error mapping, with no request parameters.
      val response = userMetadataApiService.getProfileStatusData()
      return if (response.isSuccessful && (response.body() != null)) {
        ApiResult.Success(response.body()!!)
      } else {
        ErrorParser.parseError(response.errorBody(),response.code(), null)
      }
    } catch(exception: Exception) {
      exception.printStackTrace()

      return ErrorParser.parseErrorFromException(exception)
    }
  }

  override suspend fun searchPincode(pincode: String): ApiResult<BaseResponse<SearchPincode>> {
    try {
      // This uses the same mapping; the pincode string is forwarded unchanged.
      val response = userMetadataApiService.searchPincode(pincode)
      return if (response.isSuccessful && (response.body() != null)) {
        ApiResult.Success(response.body()!!)
      } else {
        ErrorParser.parseError(response.errorBody(),response.code(), null)
      }
    } catch (exception: Exception) {
      exception.printStackTrace()

      return ErrorParser.parseErrorFromException(exception)
    }
  }
}
