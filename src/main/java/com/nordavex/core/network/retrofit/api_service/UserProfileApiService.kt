package com.nordavex.core.network.retrofit.api_service

import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse

import api.response.BaseResponse

import kyc.personal.GetSelfieDetails
import kyc.personal.PersonalInfoDto

import epfomodel.EpfoOtpRequest
import epfomodel.EpfoTransaction

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Same Response wrapping as the metadata service: non-2xx replies arrive as a Response.
 */
interface UserProfileApiService {
    /**
     * The GET here and updatePersonalInfo share one path and one DTO, so a fetched object can be
     * posted back.
     */
    @GET("user-profile-service/v1/profile/basic-info")
    suspend fun getPersonalInfo(): Response<BaseResponse<PersonalInfoDto>>

    @GET("user-profile-service/v1/epfo/otp")
    suspend fun sendOTP(@Query("mobile") mobile: String?, @Query("externalId") externalId: String?): Response<BaseResponse<EpfoTransaction>>

    /**
     * Returns the same EPFODataResponse as getEpfoData.
     */
    @POST("user-profile-service/v1/epfo/validate")
    suspend fun validateOTP(@Body epfoOtpRequest: EpfoOtpRequest): Response<BaseResponse<EPFODataResponse>>

    @GET("user-profile-service/v1/epfo/user")
    suspend fun getEpfoData(): Response<BaseResponse<EPFODataResponse>>


    @GET("user-profile-service/v1/profile/selfie-image")
    suspend fun getSelfieDetails(): Response<BaseResponse<GetSelfieDetails>>

    @POST("user-profile-service/v1/profile/basic-info")
    suspend fun updatePersonalInfo(@Body request: PersonalInfoDto): Response<BaseResponse<Any>>
}

