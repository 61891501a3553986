/*
 * Carries a face-match outcome: optional error text, a nullable match verdict under details, and a
 * nullable selfie URL.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.core.network.dto.userprofile.FaceCheckValue

data class BelraBexFaceMatchResponse(
    val error: String? = null,
    val details: FaceMatchDetails?,
    val inputImageUrls: ImageUrl?
) {
    public data class FaceMatchDetails(
        val match: FaceCheckValue? = null
    )

    public data class ImageUrl(
        val selfie: String?
    )
}
