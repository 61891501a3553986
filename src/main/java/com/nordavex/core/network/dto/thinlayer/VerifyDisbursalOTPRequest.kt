/*
 * Pairs a loan id with an OTP in a JSON request body; either may be null.
 */
package com.nordavex.core.network.dto.thinlayer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyDisbursalOTPRequest(

    @SerializedName(value = "loan_id")
    val loanId: String? = null,

    @SerializedName(value = "otp")
    val otp: String? = null,
)
