/*
 * Holds the texts, image URL, variant and redirection value of an insurance card, each optional
 * and mapped from its JSON key.
 */
package com.nordavex.app.disbursement.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming fields Gson reads.
 */
@Keep
data class InsuranceCardConfig(
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("redirection") val redirection: String? = null
)
