/*
 * Pairs a mandate charge type with its value as nullable Gson-parsed strings, Parcelable for use
 * in a Bundle or Intent.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MandateChargesWithType(
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?
) : Parcelable {
    override fun toString() = "MandateChargesWithType(type=$type, value=$value)"
}
