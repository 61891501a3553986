/*
 * Pairs an optional title with an optional subtitle, and both default to null.
 */
package com.nordavex.app.disbursement.presentation.screen.insuranceOptOut

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class AdditionalBenefit(
    val title: UiText? = null,
    val subTitle: UiText? = null
)
