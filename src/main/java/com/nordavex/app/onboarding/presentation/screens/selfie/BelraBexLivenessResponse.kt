/*
 * Data model for the liveness JSON dump that getUpdateSelfieRequest parses with Gson; every field
 * is nullable, so a missing or partial section yields nulls rather than an error.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.core.network.dto.userprofile.FaceCheckValue
import com.nordavex.core.network.dto.userprofile.SelfieUpdateRequest.QualityChecks

data class BelraBexLivenessResponse(
    val details: LivenessResult? = null,
    val inputImageUrls: ImageUrl? = null,
    val summary: Summary? = null
) {
    data class ImageUrl(val image: String?)

    /**
     * liveFace supplies the value and confidence, and qualityChecks is passed unchanged into
     * SelfieUpdateRequest.LivenessDetails.
     */
    data class LivenessResult(
        val liveFace: FaceCheckValue? = null,
        val qualityChecks: QualityChecks? = null
    )

    data class Summary(
        val action: String? = null
    )
}
