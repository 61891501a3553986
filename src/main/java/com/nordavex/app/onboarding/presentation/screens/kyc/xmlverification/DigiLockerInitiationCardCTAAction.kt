/*
 * Lists the two actions the initial card's button can take.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.xmlverification

import androidx.annotation.Keep

@Keep
enum class DigiLockerInitiationCardCTAAction {
    NAVIGATE_TO_DIGI_LOCKER, OPEN_WALK_THROUGH_BOTTOM_SHEET;

    companion object
}
