/*
 * Status card content, used for both success and error cards; statusMessage is a UiText, other
 * texts plain strings, plus a nullable flag.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.xmlverification

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class DigiLockerStatusCardData(
    val title: String? = null,
    val message: String? = null,
    val statusMessage: UiText? = null,
    val footerMessage: String? = null,
    val ctaText: String? = null,
    val showDigiLockerStatusMessage: Boolean? = null,
)
