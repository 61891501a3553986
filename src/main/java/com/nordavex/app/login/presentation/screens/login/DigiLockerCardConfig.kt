/*
 * Pairs a visibility flag, false by default, with DigiLocker card data built from that type's own
 * defaults.
 */
package com.nordavex.app.login.presentation.screens.login

import androidx.annotation.Keep
import com.nordavex.app.onboarding.data.model.VerifyWithDigiLockerData as VerifyWithDigiLockerCardConfig

@Keep
data class DigiLockerCardConfig(
    val isVisible : Boolean = false,
    val config: VerifyWithDigiLockerCardConfig = VerifyWithDigiLockerCardConfig(),
)
