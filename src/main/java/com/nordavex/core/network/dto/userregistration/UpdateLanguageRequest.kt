/*
 * Request body sending an optional language id and two optional advertising ID strings; all three
 * fields default to null.
 */
package com.nordavex.core.network.dto.userregistration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateLanguageRequest(
    @SerializedName("languageId") val languageId: Int? = null,
    @SerializedName("appsflyerAdvertisingId") val appsflyerAdvertisingId: String? = null,
    @SerializedName("googleAdvertisingId") val googleAdvertisingId: String? = null
)
