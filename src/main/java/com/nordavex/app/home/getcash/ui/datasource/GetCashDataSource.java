/*
 * Retrofit service declaring two POST calls. Each posts its request object as the body and returns
 * the full HTTP Response, so callers can check the status as well as the BaseResponse<RawsHolder>
 * payload.
 */
package com.nordavex.app.home.getcash.ui.datasource;

import api.response.BaseResponse;

import api.GetStudentApprovedDataRequest;

import app.model2.RawsHolder;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import network.request.CommonRequestBody;

public interface  GetCashDataSource {
    @POST("transaction/getSalariedApprovedData")
    @NotNull
    Response<BaseResponse<RawsHolder>> getSalariedApprovedData(@Body @NotNull CommonRequestBody commonRequestBody);
    /**
     * The student call posts to transaction/getApprovedData, a path without a student-specific
     * segment.
     */
    @POST("transaction/getApprovedData")
    @NotNull
    Response<BaseResponse<RawsHolder>> getStudentApprovedDataAPI(@Body @NotNull GetStudentApprovedDataRequest getStudentApprovedDataRequest);
}
