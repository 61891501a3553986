/*
 * Fetches a risk segment from an nlb path and, for a required variant query value, the insurance
 * configuration from the insurance orchestration service, each wrapped in ApiResponse.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.insurance.InsuranceConfigData
import com.nordavex.core.network.dto.insurance.RiskSegmentResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface InsuranceService {

    @GET("nlb/api/v1/user/rbp-segment")
    suspend fun getRiskSegment(): Response<ApiResponse<RiskSegmentResponse>>

    @GET("insurance-orchestration-service/api/v1/config")
    suspend fun getInsuranceConfig(
        @Query("variant") variant: String
    ): Response<ApiResponse<InsuranceConfigData>>
}
