/*
 * Reads the strings model from the JSON "data" key, null when absent.
 */
package com.nordavex.app.contacts.domain.usecase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UIStringsConfig(
    @SerializedName("data")
    val data: ReferenceContactsUIStringsModel? = null
)
