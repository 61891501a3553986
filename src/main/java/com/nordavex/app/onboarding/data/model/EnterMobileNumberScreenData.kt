/*
 * A Gson model that carries only the title for the enter-mobile-number screen.
 */
package com.nordavex.app.onboarding.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnterMobileNumberScreenData(
    @SerializedName("title")
    val title: String? = null,
)
