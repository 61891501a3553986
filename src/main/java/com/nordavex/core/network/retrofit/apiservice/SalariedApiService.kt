/*
 * Declares one argument-less GET that fetches the pending actions wrapped in ApiResponse.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.apisalaried.PendingActionsResponse

import retrofit2.Response
import retrofit2.http.GET

interface SalariedApiService {
    @GET("salaried/v1/get-pending-actions")
    suspend fun getPendingActions(): Response<ApiResponse<PendingActionsResponse>>
}
