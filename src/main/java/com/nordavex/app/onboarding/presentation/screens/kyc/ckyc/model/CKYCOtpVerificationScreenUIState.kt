/*
 * Combines the shared OTP verification state, built with the argument 0, with the open CKYC bottom
 * sheet and a loader URL that defaults to empty.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.ckyc.model

import androidx.annotation.Keep
import com.nordavex.app.login.presentation.screens.otpverification.OtpVerificationState

@Keep
data class CKYCOtpVerificationScreenUIState(
    val otpVerificationState: OtpVerificationState = OtpVerificationState(0),
    val activeBottomSheet: CKYCBottomSheetTypes = CKYCBottomSheetTypes.None,
    val ckycLoaderUrl: String = ""
)
