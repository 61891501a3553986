/*
 * Declares suspend Retrofit endpoints for product listing, loan disbursal requests, disbursal OTP
 * send and verify, app version checks, last-seen lookup, device token capture, income-limit
 * acceptance and insurance info. Most paths start with thinlayer, but last-seen uses appdata and
 * insurance info uses repay/api. Flags travel as strings or integers rather than Booleans, so
 * callers choose the exact text or number that goes on the wire.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.disbursement.LoanDisbursalRequest
import com.nordavex.core.network.dto.disbursement.LoanDisbursalResponse
import com.nordavex.core.network.dto.thinlayer.AppUpdateInfo
import com.nordavex.core.network.dto.thinlayer.DeviceTokenRequest
import com.nordavex.core.network.dto.thinlayer.IncomeConsentRequest
import com.nordavex.core.network.dto.thinlayer.InsuranceInfo
import com.nordavex.core.network.dto.thinlayer.LastSeenInfo
import com.nordavex.core.network.dto.thinlayer.ProductList
import com.nordavex.core.network.dto.thinlayer.SendDisbursalOTPRequest
import com.nordavex.core.network.dto.thinlayer.SendDisbursalOTPResponse
import com.nordavex.core.network.dto.thinlayer.VerifyDisbursalOTPRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Combined Retrofit service for Thinlayer domain: products, loan disbursal,
 * version/update, last-seen, device token, income consent.
 */
interface ThinlayerApiService {
    /**
     * Only type may be null and dropped. The four flag arguments are non-null and always sent,
     * with is_career_accelerator_enabled as an Int and the others as Strings.
     */
    @GET("thinlayer/products")
    suspend fun getProducts(
        @Query("type") type: String?,
        @Query("is_emi_enabled") isEmiEnabled: String,
        @Query("emi_products_version") emiProductsVersion: String,
        @Query("is_career_accelerator_enabled") isCareerAcceleratorEnabled: Int,
        @Query("is_autopay_enabled") isAutopayEnabled: String,
    ): Response<ApiResponse<ProductList>>

    /**
     * The loan terms travel as query parameters, while LoanDisbursalRequest goes in the body. Each
     * null query argument is left out, so a call with only amount and type set sends just those
     * two.
     */
    @POST("thinlayer/loan-disbursal-request")
    suspend fun loanDisbursalRequest(
        @Query("amount") amount: String?,
        @Query("type") type: String?,
        @Query("tenure") tenure: Int?,
        @Query("preference") preference: String?,
        @Query("is_insurance_selected") isInsuranceSelected: Int?,
        @Query("insurance_price_version") insurancePriceVersion: String?,
        @Query("is_career_accelerator_enabled") isCareerAcceleratorEnabled: Int?,
        @Query("is_career_accelerator_subscribed") isCareerAcceleratorSubscribed: Int?,
        @Body request: LoanDisbursalRequest,
    ): Response<ApiResponse<LoanDisbursalResponse>>

    /**
     * All three arguments are non-null Strings, including version_code, so every call sends the
     * full triple.
     */
    @GET("thinlayer/version")
    suspend fun checkAppUpdate(
        @Query("device_os") deviceOs: String,
        @Query("version_name") versionName: String,
        @Query("version_code") versionCode: String,
    ): Response<ApiResponse<AppUpdateInfo>>

    /**
     * Lives under appdata rather than thinlayer, and both identifiers are required query values.
     */
    @GET("appdata/last-seen")
    suspend fun getLastSeenTimeStamp(
        @Query("device_uid") deviceUid: String,
        @Query("google_ad_id") googleAdId: String,
    ): Response<ApiResponse<LastSeenInfo>>

    /**
     * Returns Response<Any> with no ApiResponse wrapper, so the body has no mapped structure.
     */
    @POST("thinlayer/user/device-token-capture")
    suspend fun deviceTokenCapture(
        @Body request: DeviceTokenRequest,
    ): Response<Any>

    @POST("thinlayer/accept-income-limit")
    suspend fun acceptIncomeConsent(
        @Body request: IncomeConsentRequest,
    ): Response<ApiResponse<Any>>

    /**
     * tenure is a String here, while loanDisbursalRequest takes it as an Int. Each null argument
     * is omitted from the query.
     */
    @GET("repay/api/v1/insurance-info")
    suspend fun getInsuranceInfo(
        @Query("product") product: String?,
        @Query("preference") preference: String?,
        @Query("insurance_price_version") insurancePriceVersion: String?,
        @Query("tenure") tenure: String?,
        @Query("loan_type") loanType: String?,
    ): Response<ApiResponse<InsuranceInfo>>

    @POST("thinlayer/disbursal/send-otp")
    suspend fun sendDisbursalOTP(
        @Body request: SendDisbursalOTPRequest,
    ): Response<ApiResponse<SendDisbursalOTPResponse>>

    /**
     * Posts to the sibling disbursal/verify-otp path, and its reply payload is typed Any.
     */
    @POST("thinlayer/disbursal/verify-otp")
    suspend fun verifyDisbursalOTP(
        @Body request: VerifyDisbursalOTPRequest,
    ): Response<ApiResponse<Any>>
}
