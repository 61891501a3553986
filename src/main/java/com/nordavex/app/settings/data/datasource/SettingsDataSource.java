package com.nordavex.app.settings.data.datasource;

import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse;

import api.response.BaseResponse;

import settingsmodel.AppSettingsResponse;
import settingsmodel.CancelMandateRequest;
import settingsmodel.CancelMandateResponse;
import settingsmodel.GetAppSettingsRequest;
import settingsmodel.SaveAppSettingsRequest;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import coroutines.Continuation;

/**
 * Retrofit endpoints in suspend style. Each result arrives through the Continuation argument,
 * which is why every return type is Object.
 */
public interface SettingsDataSource {

    /**
     * Reading settings is a POST because the request parameters travel in the body.
     */
    @POST("appdata/get_app_setting")
    Object getAppSettings(@Body @NotNull GetAppSettingsRequest body, @NotNull Continuation<? super Response<BaseResponse<AppSettingsResponse>>> callback);

    @POST("appdata/save_app_setting")
    Object saveAppSettings(@Body @NotNull SaveAppSettingsRequest body, @NotNull Continuation<? super Response<BaseResponse<Object>>> callback);

    /**
     * Mandate responses are not wrapped in BaseResponse, unlike the app-settings calls.
     */
    @GET("thinlayer/autopay/v1/mandate")
    Object getMandateHistory(@NotNull Continuation<? super Response<AutoPayMandateHistoryResponse>> callback);

    @POST("thinlayer/autopay/v1/mandate-cancel")
    Object cancelMandate(@Body @NotNull CancelMandateRequest body,@NotNull Continuation<? super Response<CancelMandateResponse>> callback);

}
