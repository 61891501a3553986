/*
 * Gson-mapped insurance segment id and name. Either stays null when its JSON key is absent.
 */
package com.nordavex.core.network.dto.insurance

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Insurance(
    @SerializedName("segmentId")
    val segmentId: Int? = null,
    @SerializedName("segmentName")
    val segmentName: String? = null
)
