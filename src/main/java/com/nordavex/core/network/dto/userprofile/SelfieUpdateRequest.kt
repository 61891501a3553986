package com.nordavex.core.network.dto.userprofile

import androidx.annotation.Keep

/**
 * Body of the selfie update (UserProfileDatasource.updateSelfieImageV2, OnBoardingDataSource.postSelfie /
 * patchSelfie), built from the BelraBex liveness and face-match dumps by getUpdateSelfieRequest.
 * Every field is nullable, so keys missing from the dumps stay null.
 */
@Keep
data class SelfieUpdateRequest(
    val status: String? = null,
    val liveImage: String? = null,
    val faceMatchScore: FaceCheckValue? = null,
    val livenessDetails: LivenessDetails? = null,
    val verificationId: String? = null,
    val actionType: String? = null
) {
    @Keep
    data class LivenessDetails(
        val value: String? = null,
        val confidence: String? = null,
        val action: String? = null,
        val qualityChecks: QualityChecks? = null
    )

    @Keep
    data class QualityChecks(
        val eyesClosed: FaceCheckValue? = null,
        val faceOccluded: FaceCheckValue? = null,
        val multipleFaces: FaceCheckValue? = null,
        val blur: FaceCheckValue? = null
    )
}
