/*
 * Gson model pairing a permission-screen trust marker's text with an icon string, both nullable.
 */
package com.nordavex.app.trustmarkers.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PermissionTrustMarker(
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon")
    val icon : String?
)
