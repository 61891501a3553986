/*
 * Describes the initial card: title, header image address, texts, benefit list and button action,
 * which alone is non-null and defaults to NAVIGATE_TO_DIGI_LOCKER.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.xmlverification

import androidx.annotation.Keep
import com.nordavex.core.network.dto.repayment.Benefit

@Keep
data class DigiLockerInitCardData(
    val title: String? = null,
    val headerImgUrl: String? = null,
    val ctaText: String? = null,
    val howItWorksText: String? = null,
    val benefits: List<Benefit>? = null,
    val info: String? = null,
    val ctaAction: DigiLockerInitiationCardCTAAction = DigiLockerInitiationCardCTAAction.NAVIGATE_TO_DIGI_LOCKER,
)
