/*
 * Holds one coupon offer from the server; every field is nullable and defaults to null.
 */
package com.nordavex.core.network.dto.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AvailableCouponsDTO(
    @SerializedName("couponCode")
    val couponCode: String? = null,

    @SerializedName("couponText")
    val couponText: String? = null,
    @SerializedName("couponDescription")
    val couponDescription: String? = null,
    @SerializedName("discountText")
    val discountText: String? = null,
    @SerializedName("termsAndConditions")
    val termsAndConditions: List<String>? = null,
) {
    /**
     * True only when both code and text are present; description, discount text and terms may
     * still be null after this check passes.
     */
    fun isNotNull(): Boolean {
        return couponCode != null && couponText != null
    }
}
