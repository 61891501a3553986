/*
 * Gson model for a product's informational card, holding a nested list of icon, title and subtitle
 * entries. Every field is nullable and defaults to null, so any key missing from the JSON reads as
 * null.
 */
package com.nordavex.app.disbursement.domain.usecase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InformativeProductConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("ctaText")
    val ctaText: String? = null,
    @SerializedName("information")
    val information: List<Information>? = null
) {
    /**
     * Each entry is parsed the same way, with absent keys left null.
     */
    @Keep
    data class Information(
        @SerializedName("iconUrl")
        val iconUrl: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("subTitle")
        val subTitle: String? = null
    )
}
