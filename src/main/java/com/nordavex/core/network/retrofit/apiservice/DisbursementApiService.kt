/*
 * Declares disbursement-external-bff calls for product listing, user metadata, repayment quotes
 * and the sanctioned-loan lifecycle: cancelling, accepting the contract, reading details and
 * paging through the list. Loan-specific calls place the loan id in the {loanId} path segment,
 * while listing and quote calls pass everything as query values. Each returns the raw Retrofit
 * Response around ApiResponse.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.disbursement.DisbursementMetaData
import com.nordavex.core.network.dto.disbursement.request.AcceptContractRequest
import com.nordavex.core.network.dto.disbursement.response.AcceptContractResponse
import com.nordavex.core.network.dto.disbursement.response.LoanDetailsResponse
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductData
import com.nordavex.core.network.dto.disbursement.response.GetSanctionedLoansResponse
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DisbursementApiService {

    /**
     * With the defaults the request carries qp_version=v1 and product_types=BNPL; the two flags
     * are strings and are left out when null.
     */
    @GET("disbursement-external-bff/list-products")
    suspend fun getProductListing(
        @Query("is_emi_enabled") isEmiEnabled: String?,
        @Query("is_autopay_enabled") isAutoPayEnabled: String?,
        @Query("qp_version") isQpEnabled: String = "v1",
        @Query("product_types") productTypes: String = "BNPL"

    ): Response<ApiResponse<DisbursementProductData>>


    @GET("disbursement-external-bff/disbursement/user-metadata")
    suspend fun getDisbursementMetaData(): Response<ApiResponse<DisbursementMetaData>>

    /**
     * The preference key is bound twice, to preference and preference1, so Retrofit appends it
     * once per non-null value. tenure and productVariantId are non-null and always sent, and other
     * null values are omitted.
     */
    @GET("disbursement-external-bff/loan-disbursement-details")
    suspend fun getRepaymentDetails(
        @Query("amount") amount: String?,
        @Query("type") type: String?,
        @Query("tenure") tenure: Int,
        @Query("preference") preference: String?,
        @Query("is_insurance_selected") isInsuranceSelected: Int?,
        @Query("insurance_price_version") insurancePriceVersion: String?,
        @Query("is_career_accelerator_enabled") isCareerAcceleratorEnabled: Int?,
        @Query("status") status: String?,
        @Query("product") product: String?,
        @Query("preference") preference1: String?,
        @Query("loan_type") loanType: String?,
        @Query("loan_version") loanVersion: String?,
        @Query("product_variant_id") productVariantId: String
    ): Response<ApiResponse<RepaymentDetailResponse>>

    /**
     * A PATCH with no body; Retrofit URL-encodes the non-null id before putting it into the path.
     */
    @PATCH("disbursement-external-bff/api/v1/loans/cancel-sanctioned-loan/{loanId}")
    suspend fun cancelSanctionedLoan(
        @Path("loanId") loanId: String
    ): Response<ApiResponse<Any>>

    /**
     * Posts an AcceptContractRequest for the loan named by the path id.
     */
    @POST("disbursement-external-bff/loans/{loanId}/contract")
    suspend fun acceptContact(
        @Path("loanId") id: String,
        @Body request: AcceptContractRequest
    ): Response<ApiResponse<AcceptContractResponse>>

    @GET("disbursement-external-bff/api/v1/loan-details/{loanId}")
    suspend fun getSanctionLoanDetails(
        @Path("loanId") id: String
    ): Response<ApiResponse<LoanDetailsResponse>>

    /**
     * Fetches sanctioned loans with pagination support.
     *
     * @param pageSize Number of items per page
     * @param pageNumber Page number
     * @param couponCode Optional coupon code
     */
    @GET("disbursement-external-bff/v2/loans/sanctioned/list")
    suspend fun getSanctionedLoans(
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("couponCode") couponCode: String?
    ): Response<ApiResponse<GetSanctionedLoansResponse>>

}
