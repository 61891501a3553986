package com.nordavex.core.network.dto.userprofile

import androidx.annotation.Keep

/**
 * One BelraBex check result as it appears in the liveness/face-match dumps (liveFace, match and
 * each quality check): the verdict and how sure the check was. Missing keys stay null.
 */
@Keep
data class FaceCheckValue(
    val value: String? = null,
    val confidence: String? = null
)
