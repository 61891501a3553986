package com.nordavex.core.network.retrofit.api_service;

import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse;

import api.response.BaseResponse;

import kyc.personal.GetSelfieDetails;
import kyc.personal.PersonalInfoDto;

import epfo.EpfoOtpRequest;
import epfo.EpfoTransaction;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import coroutines.Continuation;

/**
 * Same Response wrapping as the metadata service: non-2xx replies arrive as a Response.
 */
public interface UserProfileApiService {
    /**
     * The GET here and updatePersonalInfo share one path and one DTO, so a fetched object can be
     * posted back.
     */
    @GET("user-profile-service/v1/profile/basic-info")
    public Object getPersonalInfo(@NotNull Continuation<? super Response<BaseResponse<PersonalInfoDto>>> continuation);

    @GET("user-profile-service/v1/epfo/otp")
    public Object sendOTP(
            @Query("mobile") String mobile,
            @Query("externalId") String externalId, @NotNull Continuation<? super Response<BaseResponse<EpfoTransaction>>> continuation);

    /**
     * Returns the same EPFODataResponse as getEpfoData.
     */
    @POST("user-profile-service/v1/epfo/validate")
    public Object validateOTP(
            @Body @NotNull EpfoOtpRequest epfoOtpRequest, @NotNull Continuation<? super Response<BaseResponse<EPFODataResponse>>> continuation);

    @GET("user-profile-service/v1/epfo/user")
    public Object getEpfoData(@NotNull Continuation<? super Response<BaseResponse<EPFODataResponse>>> continuation);


    @GET("user-profile-service/v1/profile/selfie-image")
    public Object getSelfieDetails(
            @NotNull Continuation<? super Response<BaseResponse<GetSelfieDetails>>> continuation);

    @POST("user-profile-service/v1/profile/basic-info")
    public Object updatePersonalInfo(
            @Body @NotNull PersonalInfoDto request, @NotNull Continuation<? super Response<BaseResponse<Object>>> continuation);
}
