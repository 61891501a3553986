/*
 * Gson-mapped walkthrough entry with a title, subtitle and icon, plus an optional trust marker.
 */
package com.nordavex.app.login.domain.usecase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The trust marker is the only nullable field; the other three are declared non-null.
 */
@Keep
data class WalkThroughContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("trustMarker")
    val trustMarker: TrustMarker?=null
)
