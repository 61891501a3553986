/*
 * Bundles screen texts, one Benefits group and a list of AdditionalBenefit entries into one
 * immutable state. The defaults give an empty state with the animation off.
 */
package com.nordavex.app.disbursement.presentation.screen.insuranceOptOut

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class InsuranceOptOutUIState(
    val title: UiText? = null,
    val subTitle: UiText? = null,
    val benefits: Benefits? = null,
    val additionalBenefits: List<AdditionalBenefit> = emptyList(),
    val ctaText: UiText? = null,
    val showAnimation: Boolean = false
)
