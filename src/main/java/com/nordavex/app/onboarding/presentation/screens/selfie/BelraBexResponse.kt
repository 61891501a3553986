/*
 * Builds a SelfieUpdateRequest from a string map of verification outputs. The face-match and
 * liveness JSON dumps are parsed with Gson. Their nested fields, the map's liveness_action entry
 * and the caller's status, transaction id and action type are then copied into the request.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.google.gson.Gson
import com.nordavex.core.network.dto.userprofile.SelfieUpdateRequest

// Unparseable response dumps are treated as absent.
fun Map<String, String>.getUpdateSelfieRequest(
    status: String,
    transactionId: String,
    actionType: String? = null
): SelfieUpdateRequest {
    // If the key is absent, fromJson receives null and returns null, so faceMatchScore ends up
    // null without reaching the catch.
    val faceMatchResponse = try {
        Gson().fromJson(
            this["facematch_response_dump"],
            BelraBexFaceMatchResponse::class.java
        )
    } catch (_: Exception) {
        null
    }
    val livenessResponse = try {
        Gson().fromJson(
            this["liveness_response_dump"],
            BelraBexLivenessResponse::class.java
        )
    } catch (_: Exception) {
        null
    }

    // Built even when the liveness dump is missing, so the request always carries a
    // LivenessDetails object, in that case with only action possibly set.
    val livenessDetails = SelfieUpdateRequest.LivenessDetails(
        value         = livenessResponse?.details?.liveFace?.value,
        confidence    = livenessResponse?.details?.liveFace?.confidence,
        action        = this["liveness_action"],
        qualityChecks = livenessResponse?.details?.qualityChecks
    )

    // transactionId is sent as verificationId, and actionType is lowercased, so "RETRY" becomes
    // "retry" and null stays null.
    return SelfieUpdateRequest(
        status        = status,
        liveImage     = livenessResponse?.inputImageUrls?.image,
        faceMatchScore = faceMatchResponse?.details?.match,
        livenessDetails = livenessDetails,
        verificationId  = transactionId,
        actionType      = actionType?.lowercase()
    )
}
