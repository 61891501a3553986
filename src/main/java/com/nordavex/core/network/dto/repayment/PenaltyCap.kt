/*
 * Holds a penalty cap's text and percent, both as nullable strings, plus the non-null av flag.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PenaltyCap(
    @SerializedName("text") val text: String?,
    @SerializedName("percent") val percent: String?,
    @SerializedName("av") val av: Boolean,
) : Parcelable
