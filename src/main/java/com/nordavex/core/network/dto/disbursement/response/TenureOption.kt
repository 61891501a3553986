package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A tenure (months) offered for a product, with its label and the product variant the request names.
 */
@Keep
data class TenureOption(
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("tenure")
    val tenure: Int? = null,
    @SerializedName("emi_name")
    val emiName: String? = null,
    @SerializedName("product_variant_id")
    val productVariantId: String? = null,
)
