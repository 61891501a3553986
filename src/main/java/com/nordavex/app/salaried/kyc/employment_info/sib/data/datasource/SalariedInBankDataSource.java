package com.nordavex.app.salaried.kyc.employment_info.sib.data.datasource;

import app.baa.BankDetailsResponse;
import app.baa.BaaAddBankRequest;
import app.baa.BaaDocsRequest;
import app.baa.CommonBankListResponse;
import app.baa.InitiateConsentResponse;
import app.baa.PreviousBankSelectionAndDetails;
import app.baa.SearchBankResponse;
import app.baa.UserConsentRequest;

import api.response.BaseResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import coroutines.Continuation;

import app.employment2.BankDetails;

/**
 * Retrofit endpoints. Each method takes a Continuation as its last parameter, so Kotlin callers
 * see it as a suspending call. The result is a Response, so the HTTP status stays visible next to
 * the BaseResponse body.
 */
public interface SalariedInBankDataSource {

    /**
     * Same path as postAddBank; this GET reads the data and the POST saves it. Retrofit leaves out
     * a query parameter whose value is null.
     */
    @GET("salaried/v1/profile/add-bank")
    Object getBankDetails(
            @Query("user_id") String userId,
            @Query("resubmitted_details") Integer resubmittedDetails,
            @NotNull Continuation<? super Response<BaseResponse<BankDetailsResponse>>> continuation);

    @GET("thinlayer/account_aggregator/common_bank_list")
    Object getCommonBankList(
            @NotNull Continuation<? super Response<BaseResponse<List<CommonBankListResponse>>>> continuation);

    /**
     * Both flags are sent as strings just as they are passed in.
     */
    @GET("thinlayer/account_aggregator/get_users_previous_selection_and_details")
    Object getPreviousSelectionAndDetails(
            @Query("is_cash_mode") String isCashMode,
            @Query("profession_type") String professionType,
            @NotNull Continuation<? super Response<BaseResponse<PreviousBankSelectionAndDetails>>>
                    continuation);

    @GET("salaried/v1/profile/profile_details")
    Object getSalariedProfileCompletionDetails(
            @Query("user_id") String userId,
            @NotNull Continuation<? super Response<BaseResponse<Object>>> continuation);

    @GET("thinlayer/account_aggregator/user_consent_received_banks")
    Object getUserConsentBankDetails(@NotNull Continuation<? super Response<BaseResponse<Object>>> continuation);

    @POST("salaried/v1/profile/add-bank")
    Object postAddBank(
            @Body BankDetails bankDetails,
            @NotNull Continuation<? super Response<BaseResponse<Object>>> continuation);

    @POST("salaried/v1/profile/add-ba-bank")
    Object postBaaAddBank(
            @Body
            @NotNull BaaAddBankRequest baaAddBankRequest,
            @NotNull Continuation<? super Response<BaseResponse<Object>>> continuation);

    /**
     * Same endpoint as saveBaaDetailsStep2. The two differ only in how the body is parsed: this
     * one expects an InitiateConsentResponse.
     */
    @POST("thinlayer/account_aggregator/save_user_ba_details")
    Object saveBaaDetailsStep1(
            @Body
            @NotNull
            UserConsentRequest userConsentRequest,
            @NotNull Continuation<? super Response<BaseResponse<InitiateConsentResponse>>>
                    continuation);

    /**
     * Same endpoint as saveBaaDetailsStep1, but the body is left untyped as Object.
     */
    @POST("thinlayer/account_aggregator/save_user_ba_details")
    Object saveBaaDetailsStep2(
            @Body
            @NotNull UserConsentRequest userConsentRequest,
            @NotNull Continuation<? super Response<BaseResponse<Object>>> continuation);

    /**
     * The name is sent as the bank_name query; a null value drops the parameter.
     */
    @GET("thinlayer/account_aggregator/search_bank")
    Object searchBank(
            @Query("bank_name") String bankName,
            @NotNull Continuation<? super Response<BaseResponse<List<SearchBankResponse>>>> continuation);

    @POST("salaried/v1/profile/save-user-bank-documents")
    Object uploadBaaBankStatements(
            @Body
            @NotNull BaaDocsRequest baaDocsRequest,
            @NotNull Continuation<? super Response<BaseResponse<Object>>> continuation);
}
