package com.nordavex.app.salaried.kyc.employment_info.sib.data.datasource

import app.baa.BankDetailsResponse
import app.baa.BaaAddBankRequest
import app.baa.BaaDocsRequest
import app.baa.CommonBankListResponse
import app.baa.InitiateConsentResponse
import app.baa.PreviousBankSelectionAndDetails
import app.baa.SearchBankResponse
import app.baa.UserConsentRequest

import api.response.BaseResponse


import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import app.employment2.BankDetails

/**
 * Retrofit endpoints. Each method is a suspend function. The result is a Response, so the HTTP status stays visible next to
 * the BaseResponse body.
 */
interface SalariedInBankDataSource {

    /**
     * Same path as postAddBank; this GET reads the data and the POST saves it. Retrofit leaves out
     * a query parameter whose value is null.
     */
    @GET("salaried/v1/profile/add-bank")
    suspend fun getBankDetails(@Query("user_id") userId: String?, @Query("resubmitted_details") resubmittedDetails: Int?): Response<BaseResponse<BankDetailsResponse>>

    @GET("thinlayer/account_aggregator/common_bank_list")
    suspend fun getCommonBankList(): Response<BaseResponse<List<CommonBankListResponse>>>

    /**
     * Both flags are sent as strings just as they are passed in.
     */
    @GET("thinlayer/account_aggregator/get_users_previous_selection_and_details")
    suspend fun getPreviousSelectionAndDetails(@Query("is_cash_mode") isCashMode: String?, @Query("profession_type") professionType: String?): Response<BaseResponse<PreviousBankSelectionAndDetails>>

    @GET("salaried/v1/profile/profile_details")
    suspend fun getSalariedProfileCompletionDetails(@Query("user_id") userId: String?): Response<BaseResponse<Any>>

    @GET("thinlayer/account_aggregator/user_consent_received_banks")
    suspend fun getUserConsentBankDetails(): Response<BaseResponse<Any>>

    @POST("salaried/v1/profile/add-bank")
    suspend fun postAddBank(@Body bankDetails: BankDetails?): Response<BaseResponse<Any>>

    @POST("salaried/v1/profile/add-ba-bank")
    suspend fun postBaaAddBank(@Body baaAddBankRequest: BaaAddBankRequest): Response<BaseResponse<Any>>

    /**
     * Same endpoint as saveBaaDetailsStep2. The two differ only in how the body is parsed: this
     * one expects an InitiateConsentResponse.
     */
    @POST("thinlayer/account_aggregator/save_user_ba_details")
    suspend fun saveBaaDetailsStep1(@Body userConsentRequest: UserConsentRequest): Response<BaseResponse<InitiateConsentResponse>>

    /**
     * Same endpoint as saveBaaDetailsStep1, but the body is left untyped as Any.
     */
    @POST("thinlayer/account_aggregator/save_user_ba_details")
    suspend fun saveBaaDetailsStep2(@Body userConsentRequest: UserConsentRequest): Response<BaseResponse<Any>>

    /**
     * The name is sent as the bank_name query; a null value drops the parameter.
     */
    @GET("thinlayer/account_aggregator/search_bank")
    suspend fun searchBank(@Query("bank_name") bankName: String?): Response<BaseResponse<List<SearchBankResponse>>>

    @POST("salaried/v1/profile/save-user-bank-documents")
    suspend fun uploadBaaBankStatements(@Body baaDocsRequest: BaaDocsRequest): Response<BaseResponse<Any>>
}

