package com.nordavex.app.login.domain.usecase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent JSON keys stay false, but an explicit JSON null still
 * arrives as null.
 */
@Keep
data class TrueCallerConfig(
    /**
     * A boolean indicating whether the TrueCaller functionality is enabled.
     */
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = false,
    /**
     * A boolean indicating whether the walkthrough call-to-action (CTA) for TrueCaller is visible.
     */
    @SerializedName("isWalkThroughCTAVisible")
    val isWalkThroughCTAVisible: Boolean? = false
)
