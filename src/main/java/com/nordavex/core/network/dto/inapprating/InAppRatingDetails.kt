package com.nordavex.core.network.dto.inapprating

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The marketing service's answer whether the user is in the cohort asked for an in-app rating.
 */
@Keep
data class InAppRatingDetails(
    @SerializedName("eligible_for_in_app_review")
    val eligibleForInAppReview: Boolean? = null,
)
