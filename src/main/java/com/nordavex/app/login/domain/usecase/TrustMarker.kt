/*
 * Gson-mapped pair of a title and a GIF URL, both declared non-null.
 */
package com.nordavex.app.login.domain.usecase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrustMarker(
    @SerializedName("title")
    val title: String,
    @SerializedName("gifUrl")
    val gifUrl: String ,
)
