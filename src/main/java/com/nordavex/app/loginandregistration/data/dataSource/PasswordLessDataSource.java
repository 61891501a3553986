package com.nordavex.app.loginandregistration.data.dataSource;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import app.model3.AccountChangeRequest;
import app.model3.AccountChangeResponse;
import app.model3.AppUpdateDataModel;
import app.model3.CheckAccountExistData;
import app.model3.CheckAccountExistRequest;
import app.model3.CommonFileUploadResponse;
import app.model3.DeviceTokenCaptureRequestModel;
import app.model3.LanguageAndReferalRequest;
import app.model3.LanguageAndReferalResponse;
import app.model3.LanguageResponse;
import app.model3.LastSeenResponse;
import app.model3.ProfessionChangedResponse;
import app.model3.ProfessionTypeData;
import app.model3.ProfessionTypeRequest;
import app.model3.SelfEmployedDataModel;
import app.model3.SendOtpDataRequest;
import app.model3.SendOtpDataResponse;
import app.model3.SignInDataRequest;
import app.model3.SignInDataResponse;
import app.model3.SignUpDataRequest;
import app.model3.VerifyAccountRequest;
import app.model3.VerifyAccountResponse;

import appsettings.GetAppSettingsRequest;
import appsettings.AppSettingsResponse;
import appsettings.SaveAppSettingsRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import coroutines.Continuation;

/**
 * Each call ends in a Continuation, so it is a Kotlin suspend function returning Object from Java.
 */
public interface PasswordLessDataSource {
    /**
     * Sign-in and sign-up both yield SignInDataResponse, so callers can handle either result the
     * same way.
     */
    @POST("thinlayer/user/sign-in")
    Object postSignIn(@NotNull @Body SignInDataRequest signInDataRequest, @NotNull Continuation<? super Response<SignInDataResponse>> continuation);

    @POST("thinlayer/user/sign-up")
    Object postSignUp(@NotNull @Body SignUpDataRequest signUpDataRequest, @NotNull Continuation<? super Response<SignInDataResponse>> continuation);

    @POST("thinlayer/user/send-app-otp")
    Object sendOtp(@NotNull @Body SendOtpDataRequest sendOtpDataRequest, @NotNull Continuation<? super Response<SendOtpDataResponse>> continuation);

    @POST("thinlayer/user/verify-account")
    Object verifyAccount(@NotNull @Body VerifyAccountRequest verifyAccountRequest, @NotNull Continuation<? super Response<VerifyAccountResponse>> continuation);

    @GET("thinlayer/profile/v2/profession-type")
    Object getProfessionTypeDataList(@NotNull Continuation<? super Response<ProfessionTypeData>> continuation);

    @POST("thinlayer/user/referal")
    Object postReferral(@NotNull @Body LanguageAndReferalRequest languageAndReferalRequest, @NotNull Continuation<? super Response<LanguageAndReferalResponse>> continuation);

    @GET("thinlayer/profile/v2/language")
    Object getLanguageDataList(@NotNull Continuation<? super Response<LanguageResponse>> continuation);

    @POST("thinlayer/user/language")
    Object pushLanguage(@NotNull @Body LanguageAndReferalRequest languageAndReferalRequest, @NotNull Continuation<? super Response<LanguageAndReferalResponse>> continuation);

    @GET("appdata/last-seen")
    Object getLastSeenTimeStamp(@NotNull Continuation<? super Response<LastSeenResponse>> continuation);

    @POST("thinlayer/user/profession-change")
    Object changeProfession(@Body @NotNull ProfessionTypeRequest professionTypeRequest, @NotNull Continuation<? super Response<ProfessionChangedResponse>> continuation);

    /**
     * All three version values are sent as query strings, together with the device OS.
     */
    @GET("thinlayer/version")
    Object checkAppUpdate(@Query("device_os") @NotNull String deviceOs, @Query("version_name") @NotNull String versionName, @Query("version_code") @NotNull String versionCode, @NotNull Continuation<? super Response<AppUpdateDataModel>> continuation);

    /**
     * Response<Object> leaves the body untyped, so only the status can be relied on.
     */
    @POST("thinlayer/user/device-token-capture")
    Object deviceTokenCapture(@Body @NotNull DeviceTokenCaptureRequestModel deviceTokenCaptureRequestModel, @NotNull Continuation<? super Response<Object>> continuation);

    @POST("thinlayer/user/check-account-exist")
    Object checkAccountExist(@Body @NotNull CheckAccountExistRequest checkAccountExistRequest, @NotNull Continuation<? super Response<CheckAccountExistData>> continuation);

    /**
     * income_mode is a boxed Integer, and Retrofit drops a null query value from the URL.
     * profession_id is a primitive and always sent.
     */
    @GET("thinlayer/profile/v2/account-change-data")
    Object getSelfEmployedChangeData(@Query("profession_id") int professionId, @Query("income_mode") Integer incomeMode, @NotNull Continuation<? super Response<SelfEmployedDataModel>> continuation);

    /**
     * This path differs from profession-change above, so the two requests must not be swapped.
     */
    @POST("thinlayer/user/profession-type-change")
    Object submitAccountChangeRequest(@NotNull @Body AccountChangeRequest accountChangeRequest, @NotNull Continuation<? super Response<AccountChangeResponse>> continuation);

    @POST("appdata/get_app_setting")
    Object getAppSettings(@Body @NotNull GetAppSettingsRequest getAppSettingsRequest, @NotNull Continuation<? super Response<AppSettingsResponse>> continuation);

    @POST("appdata/save_app_setting")
    Object saveAppSettings(@Body @NotNull SaveAppSettingsRequest request, @NotNull Continuation<? super Response<Object>> continuation);

    @Multipart
    @POST("thinlayer/document/upload")
    Object uploadFileToS3(
            @Part @NotNull MultipartBody.Part filePart,
            @Part @NotNull MultipartBody.Part docName,
            @Part @NotNull MultipartBody.Part docType,
            @Part MultipartBody.Part docNumber,
            @NotNull Continuation<? super Response<CommonFileUploadResponse>> continuation
    );
}
