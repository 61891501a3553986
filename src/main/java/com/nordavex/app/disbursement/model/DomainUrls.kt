/*
 * Wraps one DomainUrl; lacking SerializedName, Gson matches the key data.
 */
package com.nordavex.app.disbursement.model

import androidx.annotation.Keep

@Keep
data class DomainUrls(
    val data: DomainUrl? = null
)
