/*
 * Reaches the credit limit manager under underwriting-mobile: one GET for the available limit and
 * a GET and POST pair on a single popup variant path, each returning the Retrofit Response so HTTP
 * failures arrive as status codes.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.creditlimitmanager.AvailableCreditLimitResponse
import com.nordavex.core.network.dto.creditlimitmanager.PopupVariantDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit API Service for Credit Limit Manager Service
 */
interface CreditLimitManagerApiService {
    @GET("underwriting-mobile/credit-limit-manager/api/credit-limit/available")
    suspend fun getAvailableCreditLimit(): Response<ApiResponse<AvailableCreditLimitResponse>>

    @GET("underwriting-mobile/credit-limit-manager/api/credit-limit/popup/variant")
    suspend fun getPopupVariant(): Response<ApiResponse<PopupVariantDTO>>

    /**
     * Only the HTTP method separates this write from getPopupVariant; the reply payload is typed
     * as Any.
     */
    @POST("underwriting-mobile/credit-limit-manager/api/credit-limit/popup/variant")
    suspend fun updatePopupVariant(@Body popupVariant: PopupVariantDTO): Response<ApiResponse<Any>>
}
