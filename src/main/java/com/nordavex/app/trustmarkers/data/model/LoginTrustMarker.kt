/*
 * Gson model for the login-screen trust marker text, which may be null.
 */
package com.nordavex.app.trustmarkers.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginTrustMarker(
    @SerializedName("text")
    val text: String?
)
