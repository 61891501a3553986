package com.nordavex.core.network.retrofit.api_service

import api.response.BaseResponse

import app.profile.GetAllNotificationsResponse
import app.profile.MasterData
import app.profile.OnBoardingProfileStatusData
import app.profile.SearchPincode

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method suspends and returns a Response wrapper, so HTTP errors come back as a
 * Response and do not throw.
 */
interface UserMetadataApiService {

    @GET("user-metadata-service/v1/master-data/pincode")
    suspend fun searchPincode(@Query("search") search: String): Response<BaseResponse<SearchPincode>>

    @GET("user-metadata-service/v1/notification/me/all")
    suspend fun getAllNotificationsAPI(@Query("page") pageNumber: Int, @Query("page_size") pageSize: Int): Response<BaseResponse<GetAllNotificationsResponse>>

    @GET("user-metadata-service/v1/profile/me/section/completion/details")
    suspend fun getProfileStatusData(): Response<BaseResponse<OnBoardingProfileStatusData>>

    /**
     * The type fills the {type} path segment, so one call serves every master-data list.
     */
    @GET("user-metadata-service/v1/master-data/{type}")
    suspend fun getMasterData(@Path("type") typeOfMasterDataLikeCity: String): Response<BaseResponse<MasterData>>
}

