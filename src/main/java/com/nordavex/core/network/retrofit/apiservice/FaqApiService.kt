package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.faq.FaqContent
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service interface for FAQ-related network operations.
 *
 * This interface defines the contract for making network calls to fetch
 * FAQ content from the remote API.
 *
 */
interface FaqApiService {

    /**
     * Fetches FAQ content based on the provided category identifier.
     */
    @GET("core-platform-bff/faq-service/v1/get-faq-tips")
    suspend fun getFaqContent(
        @Query("category_id") categoryId: String?
    ): Response<ApiResponse<FaqContent>>
}
