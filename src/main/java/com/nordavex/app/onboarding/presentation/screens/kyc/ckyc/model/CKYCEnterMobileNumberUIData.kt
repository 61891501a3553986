/*
 * Carries an optional title for the CKYC mobile number entry screen; null by default.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.ckyc.model

import androidx.annotation.Keep

@Keep
data class CKYCEnterMobileNumberUIData(
    val title: String? = null
)
