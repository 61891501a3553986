/*
 * Declares two Retrofit suspend calls on repayment-bff collection paths: a bodiless GET for
 * no-due-certificate eligibility, and a POST that sends an NdcRequest and gets the certificate
 * document data, both wrapped in ApiResponse.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.repayment.ndc.NdcDocumentData
import com.nordavex.core.network.dto.repayment.ndc.NdcRequest
import com.nordavex.core.network.dto.repayment.ndc.NdcUserEligibility
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CollectionApiService {

    @GET("repayment-bff/collection/v1/collection/eligible-info")
    suspend fun getNDCUserEligibility(): Response<ApiResponse<NdcUserEligibility>>

    @POST("repayment-bff/collection/v1/collection/get-ndc-certificate")
    suspend fun getNoDueCertificate(
        @Body request: NdcRequest
    ): Response<ApiResponse<NdcDocumentData>>

}
