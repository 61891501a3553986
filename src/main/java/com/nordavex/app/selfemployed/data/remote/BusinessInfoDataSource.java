package com.nordavex.app.selfemployed.data.remote;

import api.response.BaseResponse;

import app.business.GetBusinessInfoResponse;
import app.business.SaveBusinessInfoRequest;
import app.business.SaveBusinessProofRequest;
import app.business.SelfEmployedMasterData;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import coroutines.Continuation;

/**
 * Retrofit endpoints in suspend style. Each method takes a Continuation and returns Object, and
 * the HTTP response arrives through that continuation. Paths are relative to the client's base
 * URL.
 */
public interface BusinessInfoDataSource {

    @GET("salaried/v1/profile/get-se-occupation-and-proof-list")
    Object getSeMasterData(@NotNull Continuation<? super Response<BaseResponse<SelfEmployedMasterData>>> callback);

    @POST("salaried/v1/profile/save-business-info")
    Object saveBusinessInfo(@Body @NotNull SaveBusinessInfoRequest body, @NotNull Continuation<? super Response<BaseResponse>> callback);

    /**
     * The save calls use BaseResponse without a type argument, so no typed payload is read.
     */
    @POST("salaried/v1/profile/save-se-business-proof-doc")
    Object saveBusinessProofs(@Body @NotNull SaveBusinessProofRequest body, @NotNull Continuation<? super Response<BaseResponse>> callback);

    @GET("salaried/v1/profile/get-business-info")
    Object getBusinessInfo(@NotNull Continuation<? super Response<BaseResponse<GetBusinessInfoResponse>>> continuation);

}
