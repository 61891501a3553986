/*
 * Declares the SDK's remote endpoints as a Retrofit service, so Retrofit generates the
 * implementation at runtime. Each suspend call resolves its relative path against the instance's
 * base URL and sends a static JSON Content-Type. It returns the converter-decoded body, or throws
 * HttpException on a non-2xx reply. Account and consent calls pass a sessionId header, while
 * signup and login calls take a caller-built header map. Several operations come as paired send
 * and verify paths.
 */
package com.prilalia.custom.remote

import com.prilalia.custom.models.input.ConsentUpdateRequest
import com.prilalia.custom.models.input.MultipleFIPRequest
import com.prilalia.custom.models.input.RequestBody
import com.prilalia.custom.models.input.RequestOTPIdentifierValidate
import com.prilalia.custom.models.input.ResponseBody
import com.prilalia.custom.models.output.AccountVerficationData
import com.prilalia.custom.models.output.AccountsResponse
import com.prilalia.custom.models.output.AccountsResponseBody
import com.prilalia.custom.models.output.ConsentDetailsResponse
import com.prilalia.custom.models.output.ConsentResponse
import com.prilalia.custom.models.output.ConsentUpdateResponse
import com.prilalia.custom.models.output.DashboardData
import com.prilalia.custom.models.output.FipList
import com.prilalia.custom.models.output.LinkAccountResponse
import com.prilalia.custom.models.output.LoginOtpResponse
import com.prilalia.custom.models.output.ProfileData
import com.prilalia.custom.models.output.Result
import com.prilalia.custom.models.output.ValidateIdentifierResponse
import com.prilalia.custom.models.output.VerifyProfile
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// The API which implements SDK's APIs
interface OnemoneyApi {

    /**
     * Header map entries are added alongside the static Content-Type, and the Retrofit converter
     * serializes the RequestBody.
     */
    @Headers("content-Type: application/json")
    @POST("user/signupwithsdk")
    suspend fun registerUser(
        @HeaderMap header: Map<String, String>,
        @Body params: RequestBody
    ): ResponseBody

    /**
     * Uses the same headers and body as registerUser but posts to user/signup.
     */
    @Headers("content-Type: application/json")
    @POST("user/signup")
    suspend fun registerUserPassword(
        @HeaderMap header: Map<String, String>,
        @Body params: RequestBody
    ): ResponseBody

    /**
     * Takes no header map, so the static Content-Type is the only per-call header.
     */
    @Headers("content-Type: application/json")
    @POST("user/otp")
    suspend fun verifyOtpToRegisterUser(
        @Body params: RequestBody,
    ): ResponseBody

    /**
     * Posts to the send step of OTP login and returns the generic ResponseBody.
     */
    @Headers("content-Type: application/json")
    @POST("app/loginwithotp/send")
    suspend fun loginUser(
        @HeaderMap header: Map<String, String>,
        @Body params: RequestBody
    ): ResponseBody

    /**
     * This is the verify step matching loginUser, but its body decodes as LoginOtpResponse.
     */
    @Headers("content-Type: application/json")
    @POST("app/loginwithotp/verify")
    suspend fun verifyOtpToLoginUser(
        @HeaderMap header: Map<String, String>,
        @Body params: RequestBody
    ): LoginOtpResponse

    /**
     * This is the send step of OTP signup, and verifyOtpToSignUpUser posts to its verify path.
     */
    @Headers("content-Type: application/json")
    @POST("user/sdksignupwithotp/send")
    suspend fun signUpUserWithOtp(
        @HeaderMap header: Map<String, String>,
        @Body params: RequestBody
    ): ResponseBody

    /**
     * This is the verify counterpart of signUpUserWithOtp, with the same header and body types.
     */
    @Headers("content-Type: application/json")
    @POST("user/sdksignupwithotp/verify")
    suspend fun verifyOtpToSignUpUser(
        @HeaderMap header: Map<String, String>,
        @Body params: RequestBody,
    ): ResponseBody

    /**
     * Posts to the registration resend path with the same headers and body as the signup calls.
     */
    @Headers("content-Type: application/json")
    @POST("user/registration/resend-otp")
    suspend fun resendOtp(
        @HeaderMap header: Map<String, String>,
        @Body params: RequestBody
    ): ResponseBody

    /**
     * Decodes into VerifyProfile rather than the generic ResponseBody.
     */
    @Headers("content-Type: application/json")
    @POST("user/verifyprofile")
    suspend fun verifyUserProfile(
        @HeaderMap header: Map<String, String>,
        @Body params: RequestBody,
    ): VerifyProfile

    @Headers("content-Type: application/json")
    @POST("user/logout")
    suspend fun userLogOut(
        @Header("sessionId") sessionId: String
    ): ResponseBody

    /**
     * Unlike setUserVua, this call sends the header map along with the body.
     */
    @Headers("content-Type: application/json")
    @POST("user/verifyvua")
    suspend fun verifyVua(
        @HeaderMap header: Map<String, String>,
        @Body params: RequestBody
    ): ResponseBody

    /**
     * Sends neither a header map nor a sessionId, only the static Content-Type.
     */
    @Headers("content-Type: application/json")
    @POST("user/setvua")
    suspend fun setUserVua(
        @Body params: RequestBody
    ): ResponseBody

    /**
     * Posts to consent/allow, while approveConsent uses the consentwithauth path.
     */
    @Headers("content-Type: application/json")
    @POST("sdk/api/v1/consent/allow")
    suspend fun approveConsentWithoutOTP(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): Result

    /**
     * This is the auth variant of the allow call, with the same sessionId and body.
     */
    @Headers("content-Type: application/json")
    @POST("sdk/api/v1/consentwithauth/allow")
    suspend fun approveConsent(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): Result

    /**
     * This is the deny counterpart of approveConsentWithoutOTP.
     */
    @Headers("content-Type: application/json")
    @POST("sdk/api/v1/consent/deny")
    suspend fun rejectConsentWithoutOTP(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): Result

    /**
     * This is the deny counterpart of approveConsent on the consentwithauth path.
     */
    @Headers("content-Type: application/json")
    @POST("sdk/api/v1/consentwithauth/deny")
    suspend fun rejectConsent(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): Result

    @GET("app/consent/{consentHandle}")
    @Headers("content-Type: application/json")
    suspend fun getConsentIdDetails(
        @Header("sessionId") key: String,
        @Path("consentHandle") consentHandle: String
    ): ConsentResponse?

    @Headers("content-Type: application/json")
    @POST("app/otp/send")
    suspend fun sendOtpToUpdateConsent(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): ResponseBody

    /**
     * Takes the dedicated ConsentUpdateRequest body instead of the generic RequestBody.
     */
    @Headers("content-Type: application/json")
    @POST("app/consent/update")
    suspend fun consentUpdate(
        @Header("sessionId") key: String,
        @Body request: ConsentUpdateRequest
    ): ConsentUpdateResponse

    /**
     * Sends no parameters besides sessionId and decodes into AccountsResponseBody, like the other
     * two list calls.
     */
    @GET("sdk/api/v1/accountlinked/list")
    @Headers("content-Type: application/json")
    suspend fun getAccountsLinked(
        @Header("sessionId") key: String
    ): AccountsResponseBody

    /**
     * Same shape as getAccountsLinked, but on the discoveredaccount path.
     */
    @GET("sdk/api/v1/discoveredaccount/list")
    @Headers("content-Type: application/json")
    suspend fun getDiscoveredAccounts(
        @Header("sessionId") key: String
    ): AccountsResponseBody

    /**
     * Same shape as getAccountsLinked, but on the linkedaccount path.
     */
    @GET("sdk/api/v1/linkedaccount/list")
    @Headers("content-Type: application/json")
    suspend fun getLinkedAccounts(
        @Header("sessionId") key: String
    ): AccountsResponseBody

    /**
     * Uses POST so a RequestBody can carry the lookup, and decodes into ConsentDetailsResponse.
     */
    @Headers("content-Type: application/json")
    @POST("sdk/api/v1/bulkconsent/info")
    suspend fun getConsentDetails(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): ConsentDetailsResponse

    /**
     * Shares LinkAccountResponse with getAccountLinkOTPVerify.
     */
    @Headers("content-Type: application/json")
    @POST("app/accounts/link")
    suspend fun getAccountLink(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): LinkAccountResponse

    /**
     * Returns AccountsResponseBody, whereas bulkAccountsDiscovery returns AccountsResponse.
     */
    @Headers("content-Type: application/json")
    @POST("sdk/api/v1/accounts/discover")
    suspend fun discoverAccounts(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): AccountsResponseBody

    /**
     * Posts to app/accounts/otp and decodes like getAccountLink.
     */
    @Headers("content-Type: application/json")
    @POST("app/accounts/otp")
    suspend fun getAccountLinkOTPVerify(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): LinkAccountResponse

    /**
     * Takes a MultipleFIPRequest body, unlike the single discoverAccounts call.
     */
    @Headers("content-Type: application/json")
    @POST("sdk/api/v1/accounts/discover/multiplefips")
    suspend fun bulkAccountsDiscovery(
        @Header("sessionId") key: String,
        @Body request: MultipleFIPRequest
    ): AccountsResponse

    /**
     * This is the trigger step of single-account auth, and verifyOtpToLinkAccount posts to its
     * verify path.
     */
    @Headers("content-Type: application/json")
    @POST("sdk/api/v1/account/auth/trigger")
    suspend fun sendOtpToLinkAccount(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): AccountVerficationData

    /**
     * This is the bulk variant of the trigger step, with the same response type.
     */
    @Headers("content-Type: application/json")
    @POST("sdk/api/v1/bulkaccount/auth/trigger")
    suspend fun sendOtpToLinkBulkAccounts(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): AccountVerficationData

    /**
     * This is the verify step of account auth, and it returns the shared Result type.
     */
    @Headers("content-Type: application/json")
    @POST("sdk/api/v1/account/auth/verify")
    suspend fun verifyOtpToLinkAccount(
        @Header("sessionId") key: String,
        @Body request: RequestBody
    ): Result

    /**
     * Takes the dedicated RequestOTPIdentifierValidate body.
     */
    @Headers("content-Type: application/json")
    @POST("app/otp/validate")
    suspend fun validateIdentifierwithOTP(
        @Header("sessionId") key: String,
        @Body request: RequestOTPIdentifierValidate
    ): ValidateIdentifierResponse

    /**
     * Retrofit writes profileMapping as identifierRequired=true or identifierRequired=false in the
     * query.
     */
    @GET("user/user-profile")
    @Headers("content-Type: application/json")
    suspend fun getUserProfile(
        @Header("sessionId") key: String,
        @Query("identifierRequired") profileMapping: Boolean,
    ): ProfileData

    /**
     * A plain GET keyed only by sessionId.
     */
    @GET("app/fip")
    @Headers("content-Type: application/json")
    suspend fun getFipList(
        @Header("sessionId") key: String
    ): FipList

    /**
     * A plain GET keyed only by sessionId, decoding into DashboardData.
     */
    @GET("app/dashboard")
    @Headers("content-Type: application/json")
    suspend fun getUserDashboard(
        @Header("sessionId") key: String
    ): DashboardData
}
