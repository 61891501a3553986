/*
 * Gson-mapped reference-contact settings: minimum and maximum contact counts, a success-animation
 * flag and optional UI strings, with @SerializedName keeping JSON keys fixed if properties are
 * renamed.
 */
package com.nordavex.app.contacts.domain.usecase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReferenceContactsConfigs(
    @SerializedName("minNoOfContacts") val minNoOfContacts: Int,
    @SerializedName("maxNoOfContacts") val maxNoOfContacts: Int,
    @SerializedName("isSuccessAnimationEnabled") val isSuccessAnimationEnabled: Boolean,
    @SerializedName("uiStrings") val uiStrings: UIStringsConfig? = null
)
