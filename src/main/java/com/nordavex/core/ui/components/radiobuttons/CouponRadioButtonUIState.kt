/*
 * Describes one coupon radio button: unselected, enabled and textless by default; individual
 * entries in terms may be null.
 */
package com.nordavex.core.ui.components.radiobuttons

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class CouponRadioButtonUIState(
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val couponCode: String? = null,
    val title: UiText? = null,
    val description: UiText? = null,
    val terms: List<UiText?> = emptyList(),
    val discountText: UiText? = null,
)
