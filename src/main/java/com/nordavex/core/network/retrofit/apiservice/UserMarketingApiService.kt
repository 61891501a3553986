/*
 * Declares marketing endpoints that read in-app rating cohort details and push
 * AppUpdateEventRequest events, each returning the raw Response.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.applicationinfo.AppUpdateEventRequest
import com.nordavex.core.network.dto.inapprating.InAppRatingDetails

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service for user marketing: in-app rating, app update event, install info.
 */
interface UserMarketingApiService {
    @GET("marketing/api/v1/app-rating/cohort-user")
    suspend fun getInAppRatingDetails(): Response<ApiResponse<InAppRatingDetails>>

    @POST("marketing/api/v1/user/event/push")
    suspend fun saveAppUpdateInfo(
        @Body request: AppUpdateEventRequest,
    ): Response<ApiResponse<Any>>

    /**
     * Takes the same AppUpdateEventRequest as saveAppUpdateInfo but posts to event/push instead of
     * user/event/push. It also adds the caller-supplied X-Signature header to the request.
     */
    @POST("marketing/api/v1/event/push")
    suspend fun saveInstallInformationForDevice(
        @Header("X-Signature") signature: String,
        @Body request: AppUpdateEventRequest,
    ): Response<ApiResponse<Any>>
}
