/*
 * Carries URL strings that Gson reads from the JSON key domainUrls.
 */
package com.nordavex.app.disbursement.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DomainUrl(
    @SerializedName("domainUrls") val urls: List<String>? = null
)
