/*
 * Declares Retrofit suspend calls on repayment-bff autopay paths covering eligibility, mandate
 * creation, conclusion, history, initiation and cancellation. Most replies are ApiResponse-wrapped
 * DTOs, but the v2 mandate call sends and returns untyped Gson JsonObjects. Two conclude calls sit
 * side by side: v2 takes a typed request, and v1 takes query values plus an org.json body.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.google.gson.JsonObject
import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.autopay.AutoPayConcludeRequest
import com.nordavex.core.network.dto.autopay.AutoPayEligibilityResponse
import com.nordavex.core.network.dto.autopay.AutoPayInitiateResponse
import com.nordavex.core.network.dto.autopay.AutoPayMandateCancelRequest
import com.nordavex.core.network.dto.autopay.AutoPayMandateCancelResponse
import com.nordavex.core.network.dto.autopay.AutoPayMandateHistoryResponse
import com.nordavex.core.network.dto.repayment.AutoPayChargeEligibilityResponse
import com.nordavex.core.network.dto.repayment.AutoPayConcludeResponse
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AutoPayApiService {

    /**
     * The flag is sent as a string, and a null argument leaves it out of the URL.
     */
    @GET("repayment-bff/autopay/v1/eligible")
    suspend fun getAutoPayEligibility(@Query("isAutopayEnabled") isAutoPayEnabled: String?): Response<ApiResponse<AutoPayEligibilityResponse>>

    @POST("repayment-bff/autopay/v2/mandate")
    suspend fun getAutoPayMandate(@Body params: JsonObject): Response<JsonObject>

    @POST("repayment-bff/autopay/v2/mandate/conclude")
    suspend fun concludeV2(@Body request: AutoPayConcludeRequest): Response<ApiResponse<AutoPayConcludeResponse>>

    /**
     * Null trxnId or source values are dropped from the query, and the body is org.json's
     * JSONObject rather than the Gson type the v2 calls use.
     */
    @POST("repayment-bff/autopay/v1/mandate/conclude")
    suspend fun autoPayConclude(
        @Query("trxnId") trxnId: String?,
        @Query("source") source: String?,
        @Body jsonObject: JSONObject?
    ): Response<ApiResponse<AutoPayConcludeResponse>>

    @GET("repayment-bff/autopay/v1/mandate")
    suspend fun getMandateHistory(): Response<ApiResponse<AutoPayMandateHistoryResponse>>

    /**
     * mandateSource is non-null, so this query value is always sent.
     */
    @GET("repayment-bff/autopay/v1/mandates/charge-eligibility")
    suspend fun getAutoPayChargeEligibility(
        @Query("mandateSource") mandateSource: String
    ): Response<ApiResponse<AutoPayChargeEligibilityResponse>>

    @GET("repayment-bff/autopay/v1/mandate/initiate")
    suspend fun autoPayInitiate(): Response<ApiResponse<AutoPayInitiateResponse>>

    @POST("repayment-bff/autopay/v1/mandate-cancel")
    suspend fun cancelMandate(
        @Body request: AutoPayMandateCancelRequest
    ): Response<ApiResponse<AutoPayMandateCancelResponse>>
}
