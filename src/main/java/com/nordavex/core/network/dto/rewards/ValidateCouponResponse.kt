/*
 * Coupon validation result with all fields nullable; isValid collapses them into one usable flag.
 */
package com.nordavex.core.network.dto.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateCouponResponse(
    @SerializedName("discountText")
    val discountText: String? = null,
    @SerializedName("discountMessage")
    val discountMessage: String? = null,
    @SerializedName("isApplicable")
    val isApplicable: Boolean? = null,
) {
    /**
     * Needs isApplicable exactly true, so null counts as false, plus non-empty discount text and
     * message.
     */
    fun isValid(): Boolean {
        return isApplicable == true && !discountText.isNullOrEmpty() && !discountMessage.isNullOrEmpty()
    }
}
