package com.nordavex.app.createticket.data.dataSource

import api.response.BaseResponse


import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import app.activity.ActivityIdResponse
import app.activity.ConfiDataResponse
import app.activity.CreateTicketRequest
import app.activity.GetTokenResponse

/**
 * Retrofit service. Each method is a suspend function returning the Retrofit Response. Paths lack a leading slash, so they resolve relative to the base URL's path.
 */
interface CreateTicketDataSource {
    /**
     * Results come wrapped in Response, so HTTP error codes arrive as values rather than
     * exceptions.
     */
    @GET("thinlayer/faq-service/get-activity-id")
    suspend fun getDataToCreateTicket(@Query("code") activityCode: String): Response<ActivityIdResponse>

    @GET("thinlayer/faq-service/get-token")
    suspend fun getDeviceToken(@Query("user_id") userId: String): Response<GetTokenResponse>

    @GET("thinlayer/faq-service/get-app-configuration")
    suspend fun getTicketConfigData(@Query("user_id") userId: String): Response<ConfiDataResponse>

    /**
     * A raw RequestBody, so the caller builds the JSON text and sets its media type.
     */
    @POST("thinlayer/faq-service/create-ticket")
    suspend fun createTicket(@Body jsonObject: RequestBody): Response<BaseResponse<List<String>>>

    /**
     * Here the configured converter serializes the request object instead.
     */
    @POST("thinlayer/faq-service/create-ticket-external")
    suspend fun createExternalTicket(@Body createLoanRequest: CreateTicketRequest): Response<BaseResponse<List<String>>>
}

