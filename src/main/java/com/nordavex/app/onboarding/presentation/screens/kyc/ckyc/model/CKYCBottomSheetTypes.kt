/*
 * Enumerates four bottom sheet kinds, including None, for the CKYC screens.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.ckyc.model

import androidx.annotation.Keep

@Keep
enum class CKYCBottomSheetTypes {
    None,
    Completed,
    KYCDigiLockerRedirection,
    ConsentConfirmationBottomSheet
}
