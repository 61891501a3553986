/*
 * Coupon validation request whose applicableType defaults to "DISBURSEMENT" unless a caller passes
 * another value or null.
 */
package com.nordavex.core.network.dto.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateCouponRequest(
    @SerializedName("applicableType")
    val applicableType: String? = "DISBURSEMENT",
    @SerializedName("couponCode")
    val couponCode: String? = null,
)
