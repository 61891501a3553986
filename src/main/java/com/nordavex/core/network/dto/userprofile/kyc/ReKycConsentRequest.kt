/*
 * Gson request body carrying one nullable re-KYC consent flag under the key userRekycConsent.
 */
package com.nordavex.core.network.dto.userprofile.kyc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReKycConsentRequest(
    @SerializedName("userRekycConsent")
    val userRekycConsent: Boolean? = null
)
