/*
 * Holds the Gson-read list of financial keywords, which is null when the field is absent.
 */
package com.nordavex.app.userdata

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmsFilterConfigData(
    @SerializedName("financialKeywords")
    val financialKeywords: List<String>? = null
)
