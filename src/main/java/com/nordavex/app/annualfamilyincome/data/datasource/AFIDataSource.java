package com.nordavex.app.annualfamilyincome.data.datasource;

import app.bank.response.CompanyDataResponse;

import coroutines.Continuation;

import app.designation.model.DesignationData;
import app.designation.model.FamilyIncomeFormResponse;
import app.designation.model.PendingActionResponse;
import app.designation.model.SaveIncomeConsentFormRequest;
import app.designation.model.SubmitConsentData;

import org.jetbrains.annotations.NotNull;

import api.response.BaseResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service. Each call takes a Continuation and yields the raw Response, so callers can
 * check the HTTP status before reading the body.
 */
public interface AFIDataSource {

    @GET(value = "thinlayer/user/pending-actions")
    Object getPendingActionList(@NotNull Continuation<? super Response<BaseResponse<PendingActionResponse>>> cont);

    @GET(value = "thinlayer/user/pending-actions/config-list/{acton_id}")
    Object getIncomeConsentForm(@Path("acton_id") Integer lastPendingActionId,
                             @NotNull Continuation<? super Response<BaseResponse<FamilyIncomeFormResponse>>> cont);

    @POST(value = "thinlayer/user/save-consent")
    Object submitFinalData(@Body SaveIncomeConsentFormRequest saveIncomeConsentFormRequest,
                                  @NotNull Continuation<? super Response<BaseResponse<SubmitConsentData>>> cont);

    /**
     * Unlike the other calls here, this response is not wrapped in BaseResponse.
     */
    @GET(value = "salaried/v1/profile/company-list")
    Object getCompanyList(@Query("company_name") @NotNull String qry,
                          @NotNull Continuation<? super Response<CompanyDataResponse>> cont);

    /**
     * Free-text search; the query is sent as designation_name.
     */
    @GET(value = "salaried/v1/profile/designation-list")
    Object getDesignationList(@Query("designation_name") @NotNull String qry,
                          @NotNull Continuation<? super Response<BaseResponse<DesignationData>>> cont);


}
