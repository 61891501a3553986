/*
 * Names the four possible states of a face-match check.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

enum class FaceMatchStatus {
    approved,
    rejected,
    needsReview,
    pending
}
