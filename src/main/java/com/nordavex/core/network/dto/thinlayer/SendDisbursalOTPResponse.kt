/*
 * Holds the reply to the send-OTP call; isActive stays null when the JSON omits it.
 */
package com.nordavex.core.network.dto.thinlayer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendDisbursalOTPResponse(
    @SerializedName(value = "isActive")
    val isActive: Int? = null,
)
