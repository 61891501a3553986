/*
 * Gson request body pairing a nullable action string with a nullable OTP, both mutable.
 */
package com.nordavex.core.network.dto.userprofile.kyc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DownloadCkycDataRequest(
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("otp")
    var otp: String? = null
)
