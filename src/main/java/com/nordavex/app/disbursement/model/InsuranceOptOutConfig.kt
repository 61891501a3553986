/*
 * Describes an insurance opt-out screen: texts, an animation flag and benefit data, reusing
 * Benefits and AdditionalBenefit from the presentation package.
 */
package com.nordavex.app.disbursement.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.nordavex.app.disbursement.presentation.screen.insuranceOptOut.AdditionalBenefit
import com.nordavex.app.disbursement.presentation.screen.insuranceOptOut.Benefits

/**
 * Every property is nullable with a null default, so showAnimation has three states: true, false
 * or unset.
 */
@Keep
data class InsuranceOptOutConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null,
    @SerializedName("showAnimation") val showAnimation: Boolean? = null,
    @SerializedName("benefits") val benefits: Benefits? = null,
    @SerializedName("additionalBenefits") val additionalBenefits: List<AdditionalBenefit>? = null
)
