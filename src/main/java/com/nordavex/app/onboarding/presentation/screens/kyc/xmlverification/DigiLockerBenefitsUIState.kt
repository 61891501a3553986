/*
 * Holds a benefits sheet's title, step texts, auto-scroll flag and interval, and button text.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.xmlverification

import androidx.annotation.Keep

@Keep
data class DigiLockerBenefitsUIState(
    val title: String? = null,
    val steps: List<String>? = null,
    val autoScrollEnabled: Boolean = false,
    val autoScrollTimeInSeconds: Int = Int.MAX_VALUE,
    val ctaText: String? = null,
)
