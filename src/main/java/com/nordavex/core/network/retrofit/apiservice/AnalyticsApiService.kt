/*
 * Posts a caller-built Gson JsonObject to the analytics SMS path and returns untyped JSON, without
 * the ApiResponse wrapper.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApiService {
    @POST("analytics/api/v1/user/appdata/sms")
    suspend fun getSmsSync(@Body smsEvent: JsonObject): Response<JsonObject>
}
