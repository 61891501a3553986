/*
 * Eligibility result with a nullable status flag and message, so callers must handle a null
 * status.
 */
package com.nordavex.core.network.dto.repayment.ndc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NdcUserEligibility(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("message")
    val message: String?
)
