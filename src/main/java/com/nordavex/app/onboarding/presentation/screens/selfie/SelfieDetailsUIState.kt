package com.nordavex.app.onboarding.presentation.screens.selfie

import android.net.Uri
import androidx.compose.runtime.Stable

@Stable
data class SelfieDetailsUIState(
    val isBelraBexEnabled: Boolean = false,
    val isPrimaryEnabled: Boolean = false,
    val showKYCRedirectionDialog: Boolean = false,
    val imageUri: Uri? = null,
    val faceMatchStatus: String = "",
    val encodedImage: String = "",
    val showNavigateToOtherSection: Boolean = false,
    val selfieError: String = "",
    val selfieInitiatedFrom: String = "",
    val isFreshFlow: Boolean = true
) {
    /**
     * True once a face match result (needs review, approved or rejected) is present.
     */
    private fun isBelraBexAttempted(): Boolean {
        // Any other status counts as not attempted.
        return when (faceMatchStatus) {
            "needsReview", "approved", "rejected" -> true
            else -> false
        }
    }

    val isHVRetakeEnabled: Boolean
        get() {
            // Retake is allowed either in a fresh KYC-initiated flow or when there is no error and
            // no face-match result yet.
            return (isFreshFlow && isFromKYC(selfieInitiatedFrom) && isBelraBexEnabled) ||
                    (selfieError.isBlank() && isBelraBexEnabled && !isBelraBexAttempted())
        }

    val isV1RetakeEnabled: Boolean
        get() {
            // Same as isHVRetakeEnabled for the non-BelraBex path; the two can never both be
            // true.
            return (isFreshFlow && isFromKYC(selfieInitiatedFrom) && !isBelraBexEnabled) ||
                    (selfieError.isBlank() && !isBelraBexEnabled && !isBelraBexAttempted())
        }
}
