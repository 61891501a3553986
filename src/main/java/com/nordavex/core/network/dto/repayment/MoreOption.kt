/*
 * Describes one extra option read by Gson, with display and disable flags, and is Parcelable.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MoreOption(
    @SerializedName("title") val title: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("displayInfo") val displayInfo: Boolean?,
    @SerializedName("disableField") val disableField: Boolean?,
    @SerializedName("disableReason") val disableReason: String?
) : Parcelable {
    override fun toString() = "MoreOption(title=$title, key=$key, displayInfo=$displayInfo, disableField=$disableField, disableReason=$disableReason)"
}
