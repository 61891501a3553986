/*
 * Gson request body that carries one nullable consent flag, serialized under the key
 * userCkycConsent.
 */
package com.nordavex.core.network.dto.userprofile.kyc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CKYCConsentRequest(
    @SerializedName("userCkycConsent")
    val userCkycConsent: Boolean? = null
)
