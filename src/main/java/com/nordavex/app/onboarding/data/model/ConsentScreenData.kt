/*
 * A Gson model that holds the consent screen's primary and secondary button texts, each null when
 * missing.
 */
package com.nordavex.app.onboarding.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConsentScreenData(
    @SerializedName("primaryCta")
    val primaryCta: String? = null,
    @SerializedName("secondaryCta")
    val secondaryCta: String? = null
)
