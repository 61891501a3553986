/*
 * Declares the suspend calls behind user profile and KYC work: reading and updating personal info,
 * Aadhaar captcha, OTP and mobile checks, CKYC search, consent, OTP and data download, name
 * matching, selfie updates, Digilocker and video KYC records, and app settings. Every method
 * returns an ApiResult whose payload is an ApiResponse carrying the typed body, so callers handle
 * both layers. Many operations exist as a KYC and a re-KYC pair with matching parameter and result
 * types. As suspend functions, all of them must be called from a coroutine.
 */
package com.nordavex.core.network.datasource

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.ApiResult
import com.nordavex.core.network.dto.userprofile.BasicInfo
import com.nordavex.core.network.dto.userprofile.EncodedImage
import com.nordavex.core.network.dto.userprofile.AppSettings
import com.nordavex.core.network.dto.userprofile.AppSettingsRequest
import com.nordavex.core.network.dto.userprofile.PersonalInfoDetails
import kyc.personal.GetSelfieDetails as SelfieDetails
import com.nordavex.core.network.dto.userprofile.SelfieUpdateRequest
import com.nordavex.core.network.dto.userprofile.kyc.AadhaarMobileRequest
import com.nordavex.core.network.dto.userprofile.kyc.AadhaarOtpResponse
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

import retrofit2.http.Body

interface UserProfileDatasource {

    /**
     * Re-KYC counterpart of validateAadhar, with the same parameter and result types.
     */
    suspend fun validateReKycAadhar(aadhaar: String): ApiResult<ApiResponse<KycVerifyResponse>>

    /**
     * The body is typed Any, so callers get no typed payload back.
     */
    suspend fun submitReKycAadharOtp(otp: String): ApiResult<ApiResponse<Any>>

    suspend fun postReKycNameMatch(): ApiResult<ApiResponse<KycVerifyResponse>>

    /**
     * Its CKYCOtpResponse result type is shared with validateAndDownloadCkycData.
     */
    suspend fun requestCkycOtp(request: CKYCOtpRequest): ApiResult<ApiResponse<CKYCOtpResponse>>

    suspend fun submitAadharOtp(otp: String): ApiResult<ApiResponse<Any>>

    /**
     * Takes no arguments, so nothing about what gets compared is passed in here.
     */
    suspend fun postNameMatch(): ApiResult<ApiResponse<KycVerifyResponse>>

    suspend fun generateCaptcha(): ApiResult<ApiResponse<CaptchaResponse>>

    /**
     * The captcha is nullable, so the request can be made without one; the result type matches the
     * mobile-validate calls.
     */
    suspend fun generateAadhaarOtpV2(
        aadhaarNumber: String,
        captcha: String?
    ): ApiResult<ApiResponse<AadhaarOtpResponse>>

    /**
     * BasicInfo is both the read result and the update request, so a fetched value can be edited
     * and passed back to updatePersonalInfo.
     */
    suspend fun getPersonalInfo(): ApiResult<ApiResponse<BasicInfo>>

    suspend fun updatePersonalInfo(request: BasicInfo): ApiResult<ApiResponse<Any>>

    suspend fun postReKycAadhaarMobileValidate(request: AadhaarMobileRequest): ApiResult<ApiResponse<AadhaarOtpResponse>>

    /**
     * Takes no input; consent and download then go through separate calls taking their own request
     * objects.
     */
    suspend fun searchCKyc(): ApiResult<ApiResponse<CkycSearchResponse>>

    suspend fun submitCkycConsent(request: CKYCConsentRequest): ApiResult<ApiResponse<Any>>

    suspend fun submitReKycConsent(request: ReKycConsentRequest): ApiResult<ApiResponse<Any>>

    suspend fun validateAndDownloadCkycData(request: DownloadCkycDataRequest): ApiResult<ApiResponse<CKYCOtpResponse>>

    /**
     * Uses the same KycDetailRequest type as saveV2KycDetail and saveReKycDetail.
     */
    suspend fun blockUser(request: KycDetailRequest): ApiResult<ApiResponse<Any>>

    suspend fun generateReKycAadhaarOtp(
        aadhaarNumber: String,
        captcha: String?
    ): ApiResult<ApiResponse<AadhaarOtpResponse>>

    suspend fun getKycOptions(): ApiResult<ApiResponse<KycOptions>>

    suspend fun postAadhaarMobileValidate(request: AadhaarMobileRequest): ApiResult<ApiResponse<AadhaarOtpResponse>>

    suspend fun validateAadhar(aadhaar: String): ApiResult<ApiResponse<KycVerifyResponse>>

    suspend fun getV2KycDetails(): ApiResult<ApiResponse<KycDetails>>

    suspend fun saveV2KycDetail(request: KycDetailRequest): ApiResult<ApiResponse<KycVerifyResponse>>

    /**
     * Returns PersonalInfoDetails, a different type from the BasicInfo of getPersonalInfo.
     */
    suspend fun fetchPersonalInfo(): ApiResult<ApiResponse<PersonalInfoDetails>>

    /**
     * The ApiResponse itself is nullable here, so check it before reading the image.
     */
    suspend fun getEncodedImage(imageId: String): ApiResult<ApiResponse<EncodedImage>?>

    /**
     * As with getEncodedImage, the ApiResponse may be null.
     */
    suspend fun getSelfieDetails(): ApiResult<ApiResponse<SelfieDetails>?>

    /**
     * Takes a SelfieUpdateRequest object, while updateSelfieImage sends the image as a multipart
     * part.
     */
    suspend fun updateSelfieImageV2(request: SelfieUpdateRequest): ApiResult<ApiResponse<Any>>

    suspend fun updateSelfieImage(image: MultipartBody.Part): ApiResult<ApiResponse<Any>>

    suspend fun saveReKycDetail(request: KycDetailRequest): ApiResult<ApiResponse<KycVerifyResponse>>

    suspend fun getReKycDetails(): ApiResult<ApiResponse<KycDetails>>

    suspend fun saveVideoKycCallback(request: VideoKycCallbackRequest): ApiResult<ApiResponse<Any>>

    /**
     * The VideoKycResponse payload is nullable even when the call yields a response.
     */
    suspend fun initiateVideoKyc(request: VideoKycRequest): ApiResult<ApiResponse<VideoKycResponse?>>

    /**
     * Shares its request and response types with saveDigilockerKycDetail.
     */
    suspend fun saveDigilockerReKycDetail(@Body request: SaveDigilockerDetailRequest): ApiResult<ApiResponse<SaveDigilockerDetailResponse>>

    suspend fun saveDigilockerKycDetail(@Body request: SaveDigilockerDetailRequest): ApiResult<ApiResponse<SaveDigilockerDetailResponse>>

    /**
     * The key is nullable, so the call can be made without one.
     */
    suspend fun getAppSettings(key: String?): ApiResult<ApiResponse<AppSettings?>>

    /**
     * The payload type is Any?, so a successful response may carry no body.
     */
    suspend fun saveAppSettings(request: AppSettingsRequest): ApiResult<ApiResponse<Any?>>

}
