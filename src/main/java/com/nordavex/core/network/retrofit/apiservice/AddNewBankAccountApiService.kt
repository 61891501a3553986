/*
 * Declares Retrofit suspend calls on disbursement-external-bff paths for entering a bank account:
 * penny-drop IFSC lookup, validation and saving, the bank and wallet catalogue, RPD details and
 * account adding, and a status lookup by verification id. Each returns the raw Retrofit Response
 * around ApiResponse, so HTTP errors come back as status codes for callers to check rather than as
 * exceptions.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.reversePennyDrop.network.BankAccountResponse
import com.nordavex.core.network.dto.reversePennyDrop.network.BankDetailsRequest
import com.nordavex.core.network.dto.reversePennyDrop.network.BankVerificationStatus
import com.nordavex.core.network.dto.reversePennyDrop.network.BankWalletsResponse
import com.nordavex.core.network.dto.reversePennyDrop.network.IfscDetailsRequest
import com.nordavex.core.network.dto.reversePennyDrop.network.IfscDetailsResponse
import com.nordavex.core.network.dto.reversePennyDrop.network.UpiBankDetailsRequest
import com.nordavex.core.network.dto.reversePennyDrop.network.UrlTransactionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddNewBankAccountApiService {

    /**
     * The IFSC code goes in a POST body rather than the query string.
     */
    @POST("disbursement-external-bff/pvs/v1/penny-drop/ifsc-details")
    suspend fun fetchIFSCCode(@Body ifscDetailsRequest: IfscDetailsRequest): Response<ApiResponse<IfscDetailsResponse>>

    /**
     * Sends the same BankDetailsRequest type as saveBankDetails; only the path differs.
     */
    @POST("disbursement-external-bff/pvs/v1/penny-drop/validate-bank")
    suspend fun validateBankDetails(@Body bankDetailsRequest: BankDetailsRequest): Response<ApiResponse<BankAccountResponse>>

    @POST("disbursement-external-bff/pvs/v1/penny-drop/save-bank")
    suspend fun saveBankDetails(@Body bankDetailsRequest: BankDetailsRequest): Response<ApiResponse<BankAccountResponse>>

    /**
     * Called with no arguments, the request carries type=bank and leaves out status, since
     * Retrofit skips null query values.
     */
    @GET("disbursement-external-bff/banks-wallets")
    suspend fun getBankWallets(
        @Query("status") status: String? = null,
        @Query("type") type: String = "bank",
    ): Response<ApiResponse<BankWalletsResponse>>

    // RPD - Fetch URL Transaction
    @GET("disbursement-external-bff/rpd/details")
    suspend fun getUrlTransaction(): Response<ApiResponse<UrlTransactionResponse>>

    // RPD API for adding UPI bank account
    @POST("disbursement-external-bff/rpd/add-bank-account")
    suspend fun saveUPIBankDetails(@Body upiBankDetailsRequest: UpiBankDetailsRequest): Response<ApiResponse<BankAccountResponse>>

    // Fetch bank details for a verification id
    @GET("disbursement-external-bff/status")
    suspend fun getBankDetails(@Query("verificationId") verificationId: String): Response<ApiResponse<BankVerificationStatus>>
}
