/*
 * Holds a Gson-parsed record of a flag and four string fields, Parcelable for passing between
 * Android components.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MCoins(
    @SerializedName("flag") var flag: Boolean?,
    @SerializedName("message") var message: String?,
    @SerializedName("anime") var anime: String?,
    @SerializedName("value") var value: String?,
    @SerializedName("case") var case: String?,
) : Parcelable {
    override fun toString() = "MCoins(flag=$flag, message=$message, anime=$anime, value=$value, case=$case)"
}
