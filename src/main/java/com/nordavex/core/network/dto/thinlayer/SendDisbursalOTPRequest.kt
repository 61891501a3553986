/*
 * Builds the JSON body that asks for a disbursal OTP, keyed by loan id and mobile number, with a
 * hash key.
 */
package com.nordavex.core.network.dto.thinlayer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a bare constructor call sends isResend as false.
 */
@Keep
data class SendDisbursalOTPRequest(

    @SerializedName(value = "loan_id")
    val loanId: String? = null,

    @SerializedName(value = "mobile_no")
    val mobile: String? = null,

    @SerializedName(value = "hash_key")
    val hashKey: String? = null,

    @SerializedName(value = "isResend")
    val isResend: Boolean = false
)
