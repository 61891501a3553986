/*
 * Declares suspend Retrofit endpoints for loan details and breakups, loan and repayment history
 * lists, transaction creation and conclusion, disbursal details, rewards, part-payment history and
 * sanctioned or requested loans. Most calls return Response<ApiResponse<T>>. loanViewBreakup,
 * transaction and transactionV2 return a bare Gson JsonObject, and loanAmountBreakup returns its
 * DTO unwrapped, so callers must parse these differently. Retrofit rejects a null @Path loanId
 * with an exception before any request is sent, while null @Query values are simply left out of
 * the URL.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.google.gson.JsonObject
import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.disbursement.response.LoanListResponse
import com.nordavex.core.network.dto.repayment.DisbursementDetailsResponse
import com.nordavex.core.network.dto.repayment.LoanAmountBreakupResponse
import com.nordavex.core.network.dto.repayment.LoanBreakupV3Response
import com.nordavex.core.network.dto.repayment.LoanDetailsData
import com.nordavex.core.network.dto.repayment.LoanHistoryResponse
import com.nordavex.core.network.dto.repayment.LoanHistoryV3Response
import com.nordavex.core.network.dto.repayment.OtherChargesResponse
import com.nordavex.core.network.dto.repayment.PaidLoanDataV3
import com.nordavex.core.network.dto.repayment.RepaymentHistoryEntries
import com.nordavex.core.network.dto.repayment.RepaymentHistoryResponse
import com.nordavex.core.network.dto.repayment.RepaymentLoanDataV3
import com.nordavex.core.network.dto.repayment.RepaymentLoanDetailData
import com.nordavex.core.network.dto.repayment.RequestedLoansResponse
import com.nordavex.core.network.dto.repayment.RequestedLoansV2Response
import com.nordavex.core.network.dto.repayment.RewardsListResponse
import com.nordavex.core.network.dto.repayment.SanctionedLoan

import org.json.JSONObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import unnamed.PartPaymentHistoryResponse

/**
 * Retrofit service for repayment domain: loans, transactions, rewards.
 */
interface RepaymentApiService {
    /**
     * isQpForeClosure=null drops the query, so the URL is just .../v3/loan/{loanId}/details. A
     * true or false value is sent literally.
     */
    @GET("repayment-bff/lms/v3/loan/{loanId}/details")
    suspend fun getLoanDetailsV3(
        @Path("loanId") loanId: String?,
        @Query("isQpForeClosure") isQpForeClosure: Boolean?,
    ): Response<ApiResponse<RepaymentLoanDataV3>>

    /**
     * Reads the quickpayment-details resource for one loan under lms/v2.
     */
    @GET("repayment-bff/lms/v2/loan/{loanId}/quickpayment-details")
    suspend fun getRepaymentLoanDetails(
        @Path("loanId") loanId: String?,
    ): Response<ApiResponse<RepaymentLoanDetailData>>

    /**
     * The V3 breakup is decoded into a typed LoanBreakupV3Response, unlike the v1 breakup below.
     */
    @GET("repayment-bff/lms/v3/loan/{loanId}/breakup")
    suspend fun loanViewBreakupV3(
        @Path("loanId") loanId: String?,
    ): Response<ApiResponse<LoanBreakupV3Response>>

    /**
     * This is the v1 counterpart of getLoanDetailsV3 and has no foreclosure flag.
     */
    @GET("repayment-bff/lms/v1/loan/{loanId}/details")
    suspend fun getLoanDetails(
        @Path("loanId") loanId: String?,
    ): Response<ApiResponse<LoanDetailsData>>

    /**
     * Returns a raw Gson JsonObject with no ApiResponse wrapper, so callers must pick the fields
     * out of the JSON themselves.
     */
    @GET("repayment-bff/lms/v1/loan/{loanId}/breakup")
    suspend fun loanViewBreakup(
        @Path("loanId") loanId: String?,
    ): Response<JsonObject>

    /**
     * Goes to disbursement-external-bff rather than repayment-bff, and its body is the unwrapped
     * LoanAmountBreakupResponse.
     */
    @GET("disbursement-external-bff/api/v2/loan/metadata/{loanId}")
    suspend fun loanAmountBreakup(
        @Path("loanId") loanId: String?,
    ): Response<LoanAmountBreakupResponse>

    @GET("repayment-bff/lms/v1/loan/{loanId}/otherCharges")
    suspend fun loanViewOtherCharges(
        @Path("loanId") loanId: String?,
    ): Response<ApiResponse<OtherChargesResponse>>

    // --- Repayment history ---

    @GET("repayment-bff/lms/v1/loan/list")
    suspend fun getRepaymentHistoryDataUser(
        @Query("type") type: String,
        @Query("year") year: Int?,
        @Query("month") month: Int?,
        @Query("day") day: Int?,
        @Query("page") page: Int?,
    ): Response<ApiResponse<RepaymentHistoryResponse>>

    // --- Loan history ---

    @GET("repayment-bff/lms/v2/loan/list")
    suspend fun getLoanHistoryDataUser(
        @Query("type") type: String,
        @Query("source") source: String,
    ): Response<ApiResponse<LoanHistoryResponse>>

    /**
     * type=UNPAID is fixed in the path, and Retrofit appends the flag after it. The result is
     * ...list?type=UNPAID&isQpForeClosure=true, or just ?type=UNPAID when the flag is null.
     */
    @GET("repayment-bff/lms/v3/loan/list?type=UNPAID")
    suspend fun getLoanHistoryDataUserV3(
        @Query("isQpForeClosure") isQpForeClosure: Boolean?,
    ): Response<ApiResponse<LoanHistoryV3Response>>

    /**
     * Posts a caller-built JsonObject and returns the raw JsonObject reply, so the caller defines
     * both the request and the response shapes.
     */
    @POST("repayment-bff/tms/transactions")
    suspend fun transaction(
        @Body body: JsonObject,
    ): Response<JsonObject>

    /**
     * Has the same contract as transaction, but on the tms/v2 path.
     */
    @POST("repayment-bff/tms/v2/transactions")
    suspend fun transactionV2(
        @Body body: JsonObject,
    ): Response<JsonObject>

    @POST("repayment-bff/tms/repayment/v1/conclude")
    suspend fun concludeJsonObject(
        @Query("txnId") txnId: String?,
        @Body body: JsonObject?,
    ): Response<ApiResponse<String>>

    /**
     * Uses the same conclude endpoint and txnId query as concludeJsonObject, but the body is an
     * org.json JSONObject instead of a Gson JsonObject.
     */
    @POST("repayment-bff/tms/repayment/v1/conclude")
    suspend fun concludeJSONObject(
        @Query("txnId") txnId: String?,
        @Body body: JSONObject?,
    ): Response<ApiResponse<String>>

    /**
     * foreClosure is optional. A null value omits it; otherwise it is sent as foreClosure=true or
     * foreClosure=false.
     */
    @GET("repayment-bff/lms/v3/loan/{loanId}/repaymentHistory")
    suspend fun getRepaymentHistoryV3(
        @Path("loanId") loanId: String?,
        @Query("foreClosure") foreClosure: Boolean?,
    ): Response<ApiResponse<RepaymentHistoryEntries>>

    /**
     * The v1 history for one loan is decoded into the same RepaymentHistoryEntries type as the V3
     * call.
     */
    @GET("repayment-bff/lms/v1/loan/{loanId}/repaymentHistory")
    suspend fun getRepaymentHistory(
        @Path("loanId") loanId: String?,
    ): Response<ApiResponse<RepaymentHistoryEntries>>

    @GET("disbursement-external-bff/loans/{loanId}/getDisbursalDetails")
    suspend fun getRepaymentDisbursalDetails(
        @Path("loanId") loanId: String?,
    ): Response<ApiResponse<DisbursementDetailsResponse>>

    /**
     * Every paging, filter and sort argument is nullable, and each null is dropped. For example,
     * pageNumber=0 and pageSize=10 with the rest null gives
     * user-reward-list?pageNumber=0&pageSize=10.
     */
    @GET("disbursement-external-bff/user-reward-list")
    suspend fun getRewardsData(
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("status") status: String?,
        @Query("userId") userId: String?,
        @Query("sortBy") sortBy: String?,
    ): Response<ApiResponse<RewardsListResponse>>

    /**
     * This V3 paid list names its paging query pageNumber, while the v1 list uses page. It also
     * takes no type argument.
     */
    @GET("repayment-bff/lms/v3/loan/paid-list")
    suspend fun getRepaymentHistoryDataUserV3(
        @Query("year") year: Int?,
        @Query("month") month: Int?,
        @Query("day") day: Int?,
        @Query("pageNumber") pageNumber: Int?,
    ): Response<ApiResponse<PaidLoanDataV3>>

    @GET("repayment-bff/lms/v3/loan/{loanId}/part-payment-history")
    suspend fun partPaymentHistory(
        @Path("loanId") loanId: String?,
    ): Response<ApiResponse<PartPaymentHistoryResponse>>

    // --- Sanctioned / disbursement ---

    @GET("disbursement-external-bff/loans/sanctioned/list")
    suspend fun getSanctionedLoans(): Response<ApiResponse<List<SanctionedLoan>>>

    /**
     * The statuses are fixed in the path as a percent-encoded comma list, so the server receives
     * SANCTIONED,PROCESSING,DECLINED and callers cannot change the filter.
     */
    @GET("disbursement-external-bff/api/v2/loan/list?statuses=SANCTIONED%2CPROCESSING%2CDECLINED")
    suspend fun getRequestedLoansV2(): Response<ApiResponse<RequestedLoansV2Response>>

    @GET("repayment-bff/lms/v1/loan/request/data")
    suspend fun getRequestedLoans(): Response<ApiResponse<RequestedLoansResponse>>

    /**
     * All three arguments are non-null, so status, days and limit are always present in the query.
     */
    @GET("disbursement-external-bff/api/v1/loan/list")
    suspend fun getLoanList(
        @Query("status") status: String,
        @Query("days") days: Int,
        @Query("limit") limit: Int,
    ): Response<ApiResponse<LoanListResponse>>
}
