/*
 * Declares the Retrofit contract for the user profile service. It covers basic and personal info,
 * app settings and the selfie image, and the KYC flows: Aadhaar OTP and captcha, DigiLocker, CKYC,
 * re-KYC and video KYC. Re-KYC mostly mirrors the KYC calls under a rekyc path and reuses the same
 * request and response types, such as AadhaarOtpSubmitRequest, AadhaarValidateRequest,
 * SaveDigilockerDetailRequest and KycDetailRequest, so a change to one of those DTOs affects both
 * flows. Several endpoints exist side by side in v1 and v2 forms. Every method returns the raw
 * Response, so HTTP failures appear as status codes, not exceptions.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.userprofile.AppSettings
import com.nordavex.core.network.dto.userprofile.AppSettingsRequest
import com.nordavex.core.network.dto.userprofile.BasicInfo
import com.nordavex.core.network.dto.userprofile.EncodedImage
import com.nordavex.core.network.dto.userprofile.PersonalInfoDetails
import kyc.personal.GetSelfieDetails as SelfieDetails
import com.nordavex.core.network.dto.userprofile.SelfieUpdateRequest
import com.nordavex.core.network.dto.userprofile.kyc.AadhaarMobileRequest
import com.nordavex.core.network.dto.userprofile.kyc.AadhaarOtpRequest
import com.nordavex.core.network.dto.userprofile.kyc.AadhaarOtpResponse
import com.nordavex.core.network.dto.userprofile.kyc.AadhaarOtpSubmitRequest
import com.nordavex.core.network.dto.userprofile.kyc.AadhaarValidateRequest
import com.nordavex.core.network.dto.userprofile.kyc.CKYCConsentRequest
import com.nordavex.core.network.dto.userprofile.kyc.CKYCOtpRequest
import com.nordavex.core.network.dto.userprofile.kyc.CKYCOtpResponse
import com.nordavex.core.network.dto.userprofile.kyc.CaptchaResponse
import com.nordavex.core.network.dto.userprofile.kyc.CkycSearchResponse
import com.nordavex.core.network.dto.userprofile.kyc.DownloadCkycDataRequest
import com.nordavex.core.network.dto.userprofile.kyc.KycDetailRequest
import com.nordavex.core.network.dto.userprofile.kyc.KycDetails
import com.nordavex.core.network.dto.userprofile.kyc.KycOptions
import com.nordavex.core.network.dto.userprofile.kyc.KycVerifyResponse
import com.nordavex.core.network.dto.userprofile.kyc.ReKycConsentRequest
import com.nordavex.core.network.dto.userprofile.kyc.SaveDigilockerDetailRequest
import com.nordavex.core.network.dto.userprofile.kyc.SaveDigilockerDetailResponse
import com.nordavex.core.network.dto.userprofile.kyc.VideoKycCallbackRequest
import com.nordavex.core.network.dto.userprofile.kyc.VideoKycRequest
import com.nordavex.core.network.dto.userprofile.kyc.VideoKycResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserProfileApiService {
    /**
     * flowType is non-null, so it is always present in the query string.
     */
    @GET("onboarding-mobile-bff/user-profile-service/v1/kyc-selfie-image")
    suspend fun getEncodedImage(
        @Query("flowType") flowType: String
    ): Response<ApiResponse<EncodedImage>>

    @GET("onboarding-mobile-bff/user-profile-service/v1/profile/basic-info")
    suspend fun getPersonalInfo(): Response<ApiResponse<BasicInfo>>

    /**
     * The same BasicInfo type is read by getPersonalInfo and posted back here; the reply payload
     * is untyped.
     */
    @POST("onboarding-mobile-bff/user-profile-service/v1/profile/basic-info")
    suspend fun updatePersonalInfo(
        @Body body: BasicInfo
    ): Response<ApiResponse<Any>>

    @GET("onboarding-mobile-bff/user-profile-service/v1/rekyc")
    suspend fun getReKycDetails(): Response<ApiResponse<KycDetails>>

    /**
     * SelfieDetails is an import alias for kyc.personal.GetSelfieDetails, a type from outside the
     * userprofile DTO package.
     */
    @GET("onboarding-mobile-bff/user-profile-service/v1/profile/selfie-image")
    suspend fun getSelfieDetails(): Response<ApiResponse<SelfieDetails>>

    @GET("onboarding-mobile-bff/user-profile-service/v2/kyc")
    suspend fun getV2KycDetails(): Response<ApiResponse<KycDetails>>

    /**
     * A null deviceUid is left out of the query string instead of being sent empty.
     */
    @GET("onboarding-mobile-bff/user-profile-service/v1/app-setting")
    suspend fun getAppSettings(
        @Query("deviceUid") deviceUid: String?
    ): Response<ApiResponse<AppSettings>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/app-setting")
    suspend fun saveAppSettings(
        @Body body: AppSettingsRequest
    ): Response<ApiResponse<Any>>

    /**
     * The v2 upload sends the image inside a JSON SelfieUpdateRequest, while the v1 variant below
     * posts it as a multipart part to the v1 path.
     */
    @POST("onboarding-mobile-bff/user-profile-service/v2/profile/selfie-image")
    suspend fun updateSelfieImageV2(
        @Body body: SelfieUpdateRequest
    ): Response<ApiResponse<Any>>

    @Multipart
    @POST("onboarding-mobile-bff/user-profile-service/v1/profile/selfie-image")
    suspend fun updateSelfieImage(
        @Part image: MultipartBody.Part
    ): Response<ApiResponse<Any>>

    @GET("onboarding-mobile-bff/user-profile-service/v2/profile/fetch-personal-info")
    suspend fun fetchPersonalInfo(): Response<ApiResponse<PersonalInfoDetails>>

    @GET("onboarding-mobile-bff/user-profile-service/v1/kyc/aadhaar/captcha")
    suspend fun generateCaptcha(): Response<ApiResponse<CaptchaResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/kyc/aadhaar/otp/submit")
    suspend fun submitAadharOtp(
        @Body body: AadhaarOtpSubmitRequest
    ): Response<ApiResponse<Any>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/kyc/validate")
    suspend fun validateAadhar(
        @Body body: AadhaarValidateRequest
    ): Response<ApiResponse<KycVerifyResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/kyc/name-match")
    suspend fun postNameMatch(): Response<ApiResponse<KycVerifyResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/kyc/aadhaar/mobile-number")
    suspend fun postAadhaarMobileValidate(
        @Body body: AadhaarMobileRequest?
    ): Response<ApiResponse<AadhaarOtpResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/kyc/digilocker/verification")
    suspend fun saveDigilockerKycDetail(
        @Body body: SaveDigilockerDetailRequest
    ): Response<ApiResponse<SaveDigilockerDetailResponse>>

    /**
     * blockUser posts the same KycDetailRequest type as saveV2KycDetail but to the block path, and
     * its reply is untyped.
     */
    @POST("onboarding-mobile-bff/user-profile-service/v2/kyc")
    suspend fun saveV2KycDetail(
        @Body body: KycDetailRequest
    ): Response<ApiResponse<KycVerifyResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/kyc/block")
    suspend fun blockUser(
        @Body body: KycDetailRequest
    ): Response<ApiResponse<Any>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/ckyc/search")
    suspend fun searchCKyc(): Response<ApiResponse<CkycSearchResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/ckyc/otp/request")
    suspend fun requestCkycOtp(
        @Body body: CKYCOtpRequest
    ): Response<ApiResponse<CKYCOtpResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/ckyc/consent")
    suspend fun submitCkycConsent(
        @Body body: CKYCConsentRequest
    ): Response<ApiResponse<Any>>

    /**
     * Returns the same CKYCOtpResponse type as requestCkycOtp, so both CKYC steps share one
     * response shape.
     */
    @POST("onboarding-mobile-bff/user-profile-service/v1/ckyc/validateAndDownload")
    suspend fun validateAndDownloadCkycData(
        @Body body: DownloadCkycDataRequest
    ): Response<ApiResponse<CKYCOtpResponse>>

    @GET("onboarding-mobile-bff/user-profile-service/v2/kyc/config?requestType=APP")
    suspend fun getKycOptions(): Response<ApiResponse<KycOptions>>

    /**
     * Re-KYC DigiLocker uses the same request and response types as the KYC DigiLocker call, only
     * under the rekyc path.
     */
    @POST("onboarding-mobile-bff/user-profile-service/v1/rekyc/digilocker/verification")
    suspend fun saveDigilockerReKycDetail(
        @Body body: SaveDigilockerDetailRequest
    ): Response<ApiResponse<SaveDigilockerDetailResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/rekyc")
    suspend fun saveReKycDetail(
        @Body body: KycDetailRequest
    ): Response<ApiResponse<KycVerifyResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/rekyc/aadhaar/otp/submit")
    suspend fun submitReKycAadharOtp(
        @Body body: AadhaarOtpSubmitRequest
    ): Response<ApiResponse<Any>>

    /**
     * Re-KYC OTP generation is on v1 while the KYC counterpart at the end is on v2. Both take
     * AadhaarOtpRequest and return AadhaarOtpResponse.
     */
    @POST("onboarding-mobile-bff/user-profile-service/v1/rekyc/aadhaar/otp")
    suspend fun generateReKycAadhaarOtpCaptcha(
        @Body body: AadhaarOtpRequest
    ): Response<ApiResponse<AadhaarOtpResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/rekyc/name-match")
    suspend fun postReKycNameMatch(): Response<ApiResponse<KycVerifyResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/rekyc/aadhaar/mobile-number")
    suspend fun postReKycAadhaarMobileValidate(
        @Body body: AadhaarMobileRequest
    ): Response<ApiResponse<AadhaarOtpResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/rekyc/validate")
    suspend fun validateReKycAadhar(
        @Body body: AadhaarValidateRequest
    ): Response<ApiResponse<KycVerifyResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/rekyc/consent")
    suspend fun submitReKycConsent(
        @Body body: ReKycConsentRequest
    ): Response<ApiResponse<Any>>

    /**
     * Video KYC starts here with a VideoKycRequest. Later events are posted through
     * saveVideoKycCallback, whose reply is untyped.
     */
    @POST("onboarding-mobile-bff/user-profile-service/v1/vkyc")
    suspend fun initiateVideoKyc(
        @Body body: VideoKycRequest
    ): Response<ApiResponse<VideoKycResponse>>

    @POST("onboarding-mobile-bff/user-profile-service/v1/vkyc/callback-event")
    suspend fun saveVideoKycCallback(
        @Body body: VideoKycCallbackRequest
    ): Response<ApiResponse<Any>>

    @POST("onboarding-mobile-bff/user-profile-service/v2/kyc/aadhaar/otp")
    suspend fun generateAadhaarOtpCaptchaV2(
        @Body body: AadhaarOtpRequest
    ): Response<ApiResponse<AadhaarOtpResponse>>
}
