/*
 * Holds the coupon radio-button states and an optional error text for an offers list, with no
 * coupons and no error by default.
 */
package com.nordavex.app.disbursement.presentation.screen.coupons.viewoffers

import androidx.annotation.Keep
import com.nordavex.core.ui.components.radiobuttons.CouponRadioButtonUIState
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class ViewOffersUIState(
    val coupons: List<CouponRadioButtonUIState> = emptyList(),
    val error: UiText? = null
)
