/*
 * Gson fills both fields from the message and total_discount keys; the total stays a string, null
 * when missing.
 */
package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiscountDetails(
    @SerializedName("message") val discountMessage: String? = null,
    @SerializedName("total_discount") val totalDiscountAmount: String? = null,
)
