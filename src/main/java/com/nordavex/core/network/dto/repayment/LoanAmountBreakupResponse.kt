/*
 * Wraps a loan amount breakdown reply: a status string, a message, and the breakdown under the
 * data key.
 */
package com.nordavex.core.network.dto.repayment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoanAmountBreakupResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: LoanAmountBreakupData? = null
)
