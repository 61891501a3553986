/*
 * Holds a bottom sheet's title, subtitle and two CTA labels, and every field defaults to null.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.ckyc.model

import androidx.annotation.Keep

@Keep
data class CKYCConsentBottomSheetUIState(
    val title: String? = null,
    val subTitle: String? = null,
    val primaryCTAText: String? = null,
    val secondaryCTAText: String? = null
)
