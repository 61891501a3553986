/*
 * Holds one Gson-parsed offer with a key, title, message list, discount and validity text,
 * Parcelable for use in a Bundle.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferDetail(
    @SerializedName("key") val key: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("messages") val messages: List<String>?,
    @SerializedName("discount") val discount: String?,
    @SerializedName("validityText") val validityText: String?,
) : Parcelable {
    override fun toString() = "OfferDetail(key=$key, title=$title, messages=$messages, discount=$discount, validityText=$validityText)"
}
