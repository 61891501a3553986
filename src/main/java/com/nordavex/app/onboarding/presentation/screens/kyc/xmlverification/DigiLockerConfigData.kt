/*
 * Groups a title with initial, success and error card data and benefits sheet state; every part
 * may be null.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.xmlverification

import androidx.annotation.Keep

@Keep
data class DigiLockerConfigData(
    val title: String? = null,
    val initCardData: DigiLockerInitCardData? = null,
    val successCardData: DigiLockerStatusCardData? = null,
    val errorCardData: DigiLockerStatusCardData? = null,
    val benefitsBottomSheetData: DigiLockerBenefitsUIState? = null,
)
