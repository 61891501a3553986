package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A tenure of a quick payment, with the nudge shown when it is picked.
 */
@Keep
data class QuickPaymentTenure(
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("tenure")
    val tenure: Int? = null,
    @SerializedName("nudge_text")
    val nudgeText: String? = null,
    @SerializedName("product_variant_id")
    val productVariantId: String? = null,
)
