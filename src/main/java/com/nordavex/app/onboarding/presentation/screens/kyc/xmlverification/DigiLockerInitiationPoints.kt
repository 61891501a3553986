/*
 * Names the points DigiLocker can be started from, each with a fixed text value.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.xmlverification

import androidx.annotation.Keep

@Keep
enum class DigiLockerInitiationPoints(val value: String) {
    PENDING_CARD("Direct"),
    WALKTHROUGH_BOTTOM_SHEET("How it works"),
    ERROR_CARD("Decline Banner")
}
