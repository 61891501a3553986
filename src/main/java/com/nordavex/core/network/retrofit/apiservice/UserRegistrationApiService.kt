/*
 * Declares the Retrofit calls for onboarding: reading language and profession-type master data,
 * signing up and in, requesting OTPs, verifying email, submitting Play Integrity tokens, and
 * saving language, profession, referral, push-instance and device data. Every call is a suspend
 * function that returns Retrofit's Response, so the caller checks the HTTP status first and then
 * unwraps the ApiResponse envelope, whose payload may be null. Calls that take a signature send it
 * in the X-Signature header next to the request body.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.auth.VerifyEmailRequest
import com.nordavex.core.network.dto.userregistration.FirebaseInstanceUpdateRequest
import com.nordavex.core.network.dto.userregistration.GetLanguageMetaDataResponse
import com.nordavex.core.network.dto.userregistration.PlayIntegrityTokenRequest
import com.nordavex.core.network.dto.userregistration.ProfessionTypeMetaData
import com.nordavex.core.network.dto.userregistration.ProfessionTypeUpdateRequest
import com.nordavex.core.network.dto.userregistration.RequestLoginOtpRequest
import com.nordavex.core.network.dto.userregistration.RequestLoginOtpResponse
import com.nordavex.core.network.dto.userregistration.SaveReferralRequest
import com.nordavex.core.network.dto.userregistration.SaveReferralResponse
import com.nordavex.core.network.dto.userregistration.SignInRequest
import com.nordavex.core.network.dto.userregistration.SignInResponse
import com.nordavex.core.network.dto.userregistration.SignUpRequest
import com.nordavex.core.network.dto.userregistration.SignUpResponse
import com.nordavex.core.network.dto.userregistration.UpdateLanguageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every path is relative, so Retrofit resolves each one against the base URL given when the
 * service is built.
 */
interface UserRegistrationApiService {

    @GET("onboarding-mobile-bff/user-registration-service/v1/master-data/languages")
    suspend fun getLanguage(): Response<ApiResponse<GetLanguageMetaDataResponse?>?>

    @GET("onboarding-mobile-bff/user-registration-service/v1/profession-types")
    suspend fun getProfessionTypeMetaData(): Response<ApiResponse<ProfessionTypeMetaData?>?>

    /**
     * The v2 route returns the same ProfessionTypeMetaData shape as v1, so callers can switch
     * versions without changing how they parse the result.
     */
    @GET("onboarding-mobile-bff/user-registration-service/v2/profession-types")
    suspend fun getProfessionTypeMetaDataV2(): Response<ApiResponse<ProfessionTypeMetaData?>?>

    /**
     * Unlike the other calls, the ApiResponse envelope type here is non-null, and only the String
     * payload is nullable.
     */
    @POST(value = "onboarding-mobile-bff/user-registration-service/v1/firebase/instance/update")
    suspend fun updateFirebaseInstanceId(@Body request: FirebaseInstanceUpdateRequest):
            Response<ApiResponse<String?>>

    /**
     * The signature string is sent unchanged in the X-Signature header, and this method does not
     * compute it, so the caller must pass it in already computed.
     */
    @POST(value = "onboarding-mobile-bff/user-registration-service/registry/v1/sign-up")
    suspend fun signUp(
        @Header("X-Signature") signature: String,
        @Body request: SignUpRequest,
    ): Response<ApiResponse<SignUpResponse?>?>

    @POST(value = "onboarding-mobile-bff/user-registration-service/registry/v1/sign-in")
    suspend fun signIn(
        @Header("X-Signature") signature: String,
        @Body request: SignInRequest
    ): Response<ApiResponse<SignInResponse?>?>

    /**
     * Takes the same header and body as signIn and differs only in the registry v2 route.
     */
    @POST(value = "onboarding-mobile-bff/user-registration-service/registry/v2/sign-in")
    suspend fun signInV2(
        @Header("X-Signature") signature: String,
        @Body request: SignInRequest
    ): Response<ApiResponse<SignInResponse?>?>

    /**
     * This overloads the signed verifyEmail below. Kotlin picks this one when only a
     * VerifyEmailRequest is passed, and it sends no X-Signature header.
     */
    @POST(value = "onboarding-mobile-bff/user-registration-service/v2/verify/email")
    suspend fun verifyEmail(@Body request: VerifyEmailRequest): Response<ApiResponse<Any?>?>

    /**
     * This path has no onboarding-mobile-bff prefix, so it resolves directly under the base URL,
     * as does the before-login variant below.
     */
    @POST("user-registration-service/play/integrity/token/decode")
    suspend fun submitPlayIntegrityToken(@Body request: PlayIntegrityTokenRequest): Response<ApiResponse<Any?>?>

    @POST("user-registration-service/registry/v1/play/integrity/token/decode")
    suspend fun submitPlayIntegrityTokenBeforeLogin(
        @Header("X-Signature") signature: String,
        @Body request: PlayIntegrityTokenRequest
    ): Response<ApiResponse<Any?>?>

    /**
     * This overload takes a SignInRequest and returns a SignInResponse, and it posts to the
     * registry v1 route rather than the v2 route above.
     */
    @POST(value = "onboarding-mobile-bff/user-registration-service/registry/v1/verify/email")
    suspend fun verifyEmail(
        @Header("X-Signature") signature: String,
        @Body request: SignInRequest
    ): Response<ApiResponse<SignInResponse?>?>

    /**
     * The body is an untyped list, so its serialized shape depends entirely on the elements the
     * caller passes and on the configured converter.
     */
    @POST("onboarding-mobile-bff/user-registration-service/v1/device/session")
    suspend fun uploadDeviceIdData(@Body body: List<Any>): Response<ApiResponse<Any?>?>

    @POST(value = "onboarding-mobile-bff/user-registration-service/registry/v1/otp/send")
    suspend fun requestLoginOTP(
        @Header("X-Signature") signature: String,
        @Body request: RequestLoginOtpRequest
    ): Response<ApiResponse<RequestLoginOtpResponse?>?>

    /**
     * Posts to the same v1 profession-types path that getProfessionTypeMetaData reads with GET,
     * and it answers with a SignInResponse payload.
     */
    @POST("onboarding-mobile-bff/user-registration-service/v1/profession-types")
    suspend fun updateProfessionType(
        @Body request: ProfessionTypeUpdateRequest,
    ): Response<ApiResponse<SignInResponse?>?>

    @POST("onboarding-mobile-bff/user-registration-service/v1/languages")
    suspend fun updateLanguage(
        @Body request: UpdateLanguageRequest
    ): Response<ApiResponse<Any?>?>

    @POST("onboarding-mobile-bff/user-registration-service/v1/referral")
    suspend fun saveReferral(
        @Body request: SaveReferralRequest
    ): Response<ApiResponse<SaveReferralResponse?>?>
}
