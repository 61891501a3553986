/*
 * Gson model for the onboarding dashboard trust marker: a title, a subtitle and a GIF URL, each
 * nullable.
 */
package com.nordavex.app.trustmarkers.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OnboardingTrustMarker(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("gifUrl")
    val gifUrl: String?
)
