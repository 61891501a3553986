package com.nordavex.app.login.presentation.screens.login

import androidx.annotation.Keep
import com.nordavex.app.onboarding.presentation.screens.kyc.ckyc.screen.VerifyWithDigiLockerCardConfig

@Keep
data class DigiLockerCardConfig(
    val isVisible : Boolean = false,
    val config: VerifyWithDigiLockerCardConfig = VerifyWithDigiLockerCardConfig(),
)
