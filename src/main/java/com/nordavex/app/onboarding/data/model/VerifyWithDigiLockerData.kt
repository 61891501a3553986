/*
 * Gson model for a card's leading icon, title, subtitle and showBoosterIcon flag, each nullable
 * and null when the JSON omits it.
 */
package com.nordavex.app.onboarding.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because showBoosterIcon is a nullable Boolean, readers must handle null as well as true and
 * false.
 */
@Keep
data class VerifyWithDigiLockerData(@SerializedName("leadingIcon") var leadingIcon: String? = null,
                                     @SerializedName("title") var title: String? = null,
                                     @SerializedName("subTitle") var subTitle: String? = null,
                                     @SerializedName("showBoosterIcon") var showBoosterIcon: Boolean? = null)
