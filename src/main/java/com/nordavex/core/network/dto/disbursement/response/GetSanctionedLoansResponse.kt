/*
 * Wraps the response's loan list; a missing loans key leaves it null, not empty.
 */
package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetSanctionedLoansResponse(
    @SerializedName("loans")
    val loans: List<SanctionedLoanDTO>? = null
)
