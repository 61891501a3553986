package com.nordavex.app.selfemployed.data.remote

import api.response.BaseResponse

import app.business.GetBusinessInfoResponse
import app.business.SaveBusinessInfoRequest
import app.business.SaveBusinessProofRequest
import app.business.SelfEmployedMasterData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit endpoints in suspend style. Each method suspends until the HTTP response arrives and
 * returns it. Paths are relative to the client's base
 * URL.
 */
interface BusinessInfoDataSource {

    @GET("salaried/v1/profile/get-se-occupation-and-proof-list")
    suspend fun getSeMasterData(): Response<BaseResponse<SelfEmployedMasterData>>

    @POST("salaried/v1/profile/save-business-info")
    suspend fun saveBusinessInfo(@Body body: SaveBusinessInfoRequest): Response<BaseResponse<Any>>

    /**
     * The save calls read the reply as BaseResponse<Any>; no typed payload is read.
     */
    @POST("salaried/v1/profile/save-se-business-proof-doc")
    suspend fun saveBusinessProofs(@Body body: SaveBusinessProofRequest): Response<BaseResponse<Any>>

    @GET("salaried/v1/profile/get-business-info")
    suspend fun getBusinessInfo(): Response<BaseResponse<GetBusinessInfoResponse>>

}

