/*
 * Holds a confirmation view's texts, enabled flag and animation flag; by default it is disabled,
 * animation is on and every text is null.
 */
package com.nordavex.app.disbursement.presentation.screen.coupons

import androidx.annotation.Keep

@Keep
data class FPCConfirmationContentState(
    val isEnabled: Boolean = false,
    val showAnimation: Boolean = true,
    val title: String? = null,
    val subTitle: String? = null,
    val tooltipContent: String? = null,
    val primaryCTAText: String? = null,
    val secondaryCTAText: String? = null
)
