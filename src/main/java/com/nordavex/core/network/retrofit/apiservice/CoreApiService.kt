/*
 * Declares a GET that reads call-me request details and a POST with no body that submits one, with
 * its reply payload typed as Any.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.core.CallMeRequestDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

interface CoreApiService {

    @GET("core-platform-bff/event-driven-leads/user")
    suspend fun getCallMeRequestDetails(): Response<ApiResponse<CallMeRequestDetails>>

    @POST("core-platform-bff/event-driven-leads/publish/userdata")
    suspend fun submitCallMeRequest(): Response<ApiResponse<Any>>
}
