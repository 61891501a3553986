package com.nordavex.app.loginandregistration.data.dataSource

import okhttp3.MultipartBody

import app.model3.AccountChangeRequest
import app.model3.AccountChangeResponse
import app.model3.AppUpdateDataModel
import app.model3.CheckAccountExistData
import app.model3.CheckAccountExistRequest
import app.model3.CommonFileUploadResponse
import app.model3.DeviceTokenCaptureRequestModel
import app.model3.LanguageAndReferalRequest
import app.model3.LanguageAndReferalResponse
import app.model3.LanguageResponse
import app.model3.LastSeenResponse
import app.model3.ProfessionChangedResponseData
import app.model3.ProfessionTypeData
import app.model3.ProfessionTypeRequest
import app.model3.SelfEmployedDataModel
import app.model3.SendOtpDataRequest
import app.model3.SendOtpDataResponse
import app.model3.SignInDataRequest
import app.model3.SignInDataResponse
import app.model3.SignUpDataRequest
import app.model3.VerifyAccountRequest
import app.model3.VerifyAccountResponse

import app.settings.model.GetAppSettingsRequest
import app.settings.model.AppSettingsResponse
import app.settings.model.SaveAppSettingsRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Each call is a suspend function returning the Retrofit Response.
 */
interface PasswordLessDataSource {
    /**
     * Sign-in and sign-up both yield SignInDataResponse, so callers can handle either result the
     * same way.
     */
    @POST("thinlayer/user/sign-in")
    suspend fun postSignIn(@Body signInDataRequest: SignInDataRequest): Response<SignInDataResponse>

    @POST("thinlayer/user/sign-up")
    suspend fun postSignUp(@Body signUpDataRequest: SignUpDataRequest): Response<SignInDataResponse>

    @POST("thinlayer/user/send-app-otp")
    suspend fun sendOtp(@Body sendOtpDataRequest: SendOtpDataRequest): Response<SendOtpDataResponse>

    @POST("thinlayer/user/verify-account")
    suspend fun verifyAccount(@Body verifyAccountRequest: VerifyAccountRequest): Response<VerifyAccountResponse>

    @GET("thinlayer/profile/v2/profession-type")
    suspend fun getProfessionTypeDataList(): Response<ProfessionTypeData>

    @POST("thinlayer/user/referal")
    suspend fun postReferral(@Body languageAndReferalRequest: LanguageAndReferalRequest): Response<LanguageAndReferalResponse>

    @GET("thinlayer/profile/v2/language")
    suspend fun getLanguageDataList(): Response<LanguageResponse>

    @POST("thinlayer/user/language")
    suspend fun pushLanguage(@Body languageAndReferalRequest: LanguageAndReferalRequest): Response<LanguageAndReferalResponse>

    @GET("appdata/last-seen")
    suspend fun getLastSeenTimeStamp(): Response<LastSeenResponse>

    @POST("thinlayer/user/profession-change")
    suspend fun changeProfession(@Body professionTypeRequest: ProfessionTypeRequest): Response<ProfessionChangedResponseData>

    /**
     * All three version values are sent as query strings, together with the device OS.
     */
    @GET("thinlayer/version")
    suspend fun checkAppUpdate(@Query("device_os") deviceOs: String, @Query("version_name") versionName: String, @Query("version_code") versionCode: String): Response<AppUpdateDataModel>

    /**
     * Response<Any> leaves the body untyped, so only the status can be relied on.
     */
    @POST("thinlayer/user/device-token-capture")
    suspend fun deviceTokenCapture(@Body deviceTokenCaptureRequestModel: DeviceTokenCaptureRequestModel): Response<Any>

    @POST("thinlayer/user/check-account-exist")
    suspend fun checkAccountExist(@Body checkAccountExistRequest: CheckAccountExistRequest): Response<CheckAccountExistData>

    /**
     * income_mode may be null, and Retrofit drops a null query value from the URL.
     * profession_id is non-null and always sent.
     */
    @GET("thinlayer/profile/v2/account-change-data")
    suspend fun getSelfEmployedChangeData(@Query("profession_id") professionId: Int, @Query("income_mode") incomeMode: Int?): Response<SelfEmployedDataModel>

    /**
     * This path differs from profession-change above, so the two requests must not be swapped.
     */
    @POST("thinlayer/user/profession-type-change")
    suspend fun submitAccountChangeRequest(@Body accountChangeRequest: AccountChangeRequest): Response<AccountChangeResponse>

    @POST("appdata/get_app_setting")
    suspend fun getAppSettings(@Body getAppSettingsRequest: GetAppSettingsRequest): Response<AppSettingsResponse>

    @POST("appdata/save_app_setting")
    suspend fun saveAppSettings(@Body request: SaveAppSettingsRequest): Response<Any>

    @Multipart
    @POST("thinlayer/document/upload")
    suspend fun uploadFileToS3(@Part filePart: MultipartBody.Part, @Part docName: MultipartBody.Part, @Part docType: MultipartBody.Part, @Part docNumber: MultipartBody.Part?): Response<CommonFileUploadResponse>
}

