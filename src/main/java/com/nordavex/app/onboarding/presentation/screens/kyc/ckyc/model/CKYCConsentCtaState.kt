/*
 * Holds primary and secondary CTA labels, both nullable and null by default.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.ckyc.model

import androidx.annotation.Keep

@Keep
data class CKYCConsentCtaState(
    val primaryCta: String? = null,
    val secondaryCta: String? = null
)
