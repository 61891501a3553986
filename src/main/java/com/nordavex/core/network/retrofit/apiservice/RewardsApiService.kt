/*
 * Declares the coupon calls: list the coupons available for an upfront fee, validate a chosen
 * coupon, and apply a discount, each as a suspend call returning the raw Response.
 */
package com.nordavex.core.network.retrofit.apiservice

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.PagedResponse
import com.nordavex.core.network.dto.rewards.ApplyCouponRequest
import com.nordavex.core.network.dto.rewards.AvailableCouponsDTO
import com.nordavex.core.network.dto.rewards.CouponApplyResponse
import com.nordavex.core.network.dto.rewards.ValidateCouponRequest
import com.nordavex.core.network.dto.rewards.ValidateCouponResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RewardsApiService {
    /**
     * upfrontFee is converted with toString, so 100f is sent as upfrontFee=100.0, and null omits
     * the query. The reply is a PagedResponse, not an ApiResponse.
     */
    @GET("disbursement-external-bff/api/v1/user/available-coupons")
    suspend fun getCoupons(
        @Query("upfrontFee") upfrontFee: Float?,
    ): Response<PagedResponse<AvailableCouponsDTO>>

    @POST("disbursement-external-bff/api/v1/coupon/validate-coupon")
    suspend fun validateCoupon(
        @Body request: ValidateCouponRequest,
    ): Response<ApiResponse<ValidateCouponResponse>>

    /**
     * Application uses its own request type and posts to the discount path, which sits outside
     * api/v1.
     */
    @POST("disbursement-external-bff/discount")
    suspend fun applyCoupon(
        @Body request: ApplyCouponRequest,
    ): Response<ApiResponse<CouponApplyResponse>>
}
