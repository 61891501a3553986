/*
 * Gson wrapper that holds one optional Aadhaar object, typed as the imported AadhaarCard under the
 * alias AadhaarDetails.
 */
package com.nordavex.core.network.dto.userprofile.kyc

import androidx.annotation.Keep
import app.jaltevio.AadhaarCard as AadhaarDetails
import com.google.gson.annotations.SerializedName

@Keep
data class DigilockerDetails(
    @SerializedName("aadhaar")
    val aadhaar: AadhaarDetails? = null
)
