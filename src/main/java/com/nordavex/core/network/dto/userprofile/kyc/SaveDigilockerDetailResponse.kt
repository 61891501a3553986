/*
 * Response body holding one nullable masked Aadhaar number string, which defaults to null.
 */
package com.nordavex.core.network.dto.userprofile.kyc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveDigilockerDetailResponse(
    @SerializedName("maskedAadhaarNumber")
    val maskedAadhaarNumber: String? = null,
)
