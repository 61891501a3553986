/*
 * Pairs the login flow's mobile entry state with the open CKYC bottom sheet. It defaults to a
 * fresh MobileLoginUIState with no sheet shown.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.ckyc.model

import androidx.annotation.Keep
import com.nordavex.app.login.presentation.screens.login.MobileLoginUIState

@Keep
data class CKYCMobileNumberUIState(
    val mobileLoginUIState: MobileLoginUIState = MobileLoginUIState(),
    val activeBottomSheet: CKYCBottomSheetTypes = CKYCBottomSheetTypes.None
)
