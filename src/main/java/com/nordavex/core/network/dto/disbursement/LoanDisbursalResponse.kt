/*
 * Gson maps the disbursal reply's loan_id key here; a missing key leaves null.
 */
package com.nordavex.core.network.dto.disbursement

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoanDisbursalResponse(
    @SerializedName("loan_id") val loanId: String?,
)
