package com.nordavex.app.annualfamilyincome.data.datasource

import app.bank.response.CompanyDataResponse

import app.designation.model.DesignationData
import app.designation.model.FamilyIncomeFormResponse
import app.designation.model.PendingActionResponse
import app.designation.model.SaveIncomeConsentFormRequest
import app.designation.model.SubmitConsentData

import api.response.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service. Each call suspends and yields the raw Response, so callers can
 * check the HTTP status before reading the body.
 */
interface AFIDataSource {

    @GET(value = "thinlayer/user/pending-actions")
    suspend fun getPendingActionList(): Response<BaseResponse<PendingActionResponse>>

    @GET(value = "thinlayer/user/pending-actions/config-list/{acton_id}")
    suspend fun getIncomeConsentForm(@Path("acton_id") lastPendingActionId: Int?): Response<BaseResponse<FamilyIncomeFormResponse>>

    @POST(value = "thinlayer/user/save-consent")
    suspend fun submitFinalData(@Body saveIncomeConsentFormRequest: SaveIncomeConsentFormRequest?): Response<BaseResponse<SubmitConsentData>>

    /**
     * Unlike the other calls here, this response is not wrapped in BaseResponse.
     */
    @GET(value = "salaried/v1/profile/company-list")
    suspend fun getCompanyList(@Query("company_name") qry: String): Response<CompanyDataResponse>

    /**
     * Free-text search; the query is sent as designation_name.
     */
    @GET(value = "salaried/v1/profile/designation-list")
    suspend fun getDesignationList(@Query("designation_name") qry: String): Response<BaseResponse<DesignationData>>


}

