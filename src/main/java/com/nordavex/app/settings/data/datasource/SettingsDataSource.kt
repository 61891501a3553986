package com.nordavex.app.settings.data.datasource

import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse

import api.response.BaseResponse

import app.settings.model.AppSettingsResponse
import app.settings.model.CancelMandateRequest
import app.settings.model.CancelMandateResponse
import app.settings.model.GetAppSettingsRequest
import app.settings.model.SaveAppSettingsRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit endpoints in suspend style. Each call suspends until its result arrives.
 */
interface SettingsDataSource {

    /**
     * Reading settings is a POST because the request parameters travel in the body.
     */
    @POST("appdata/get_app_setting")
    suspend fun getAppSettings(@Body body: GetAppSettingsRequest): Response<BaseResponse<AppSettingsResponse>>

    @POST("appdata/save_app_setting")
    suspend fun saveAppSettings(@Body body: SaveAppSettingsRequest): Response<BaseResponse<Any>>

    /**
     * Mandate responses are not wrapped in BaseResponse, unlike the app-settings calls.
     */
    @GET("thinlayer/autopay/v1/mandate")
    suspend fun getMandateHistory(): Response<AutoPayMandateHistoryResponse>

    @POST("thinlayer/autopay/v1/mandate-cancel")
    suspend fun cancelMandate(@Body body: CancelMandateRequest): Response<CancelMandateResponse>

}

