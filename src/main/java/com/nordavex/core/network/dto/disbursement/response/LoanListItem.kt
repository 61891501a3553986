/*
 * Holds one loan entry read by Gson; each field is nullable with a null default, so a key missing
 * from the JSON leaves that property null.
 */
package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class through code shrinking, so Gson's reflective parsing still finds it.
 */
@Keep
data class LoanListItem(
    @field:SerializedName("loanType")
    val loanType: String? = null,

    @field:SerializedName("amount")
    val amount: Double? = null,

    @field:SerializedName("amountYouGet")
    val amountYouGet: Double? = null,

    @field:SerializedName("loanId")
    val loanId: Long? = null,

    @field:SerializedName("loanStatus")
    val loanStatus: String? = null,

    @field:SerializedName("loanRequestTimestamp")
    val loanRequestTimestamp: String? = null,

    @field:SerializedName("statusText")
    val statusText: String? = null,

    @field:SerializedName("loanTypeDisplayText")
    val loanTypeDisplayText: String? = null,
)
