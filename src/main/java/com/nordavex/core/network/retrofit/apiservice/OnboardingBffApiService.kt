/*
 * Declares a single argument-free GET on an onboarding-mobile-bff path that returns credit check
 * tasks wrapped in ApiResponse.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.profileenrichment.creditcheck.CreditCheckTasksResponse
import retrofit2.Response
import retrofit2.http.GET

interface OnboardingBffApiService {

    @GET("onboarding-mobile-bff/v1/credit-check/tasks")
    suspend fun getCreditCheckTasks(): Response<ApiResponse<CreditCheckTasksResponse>>

}
