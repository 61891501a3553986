/*
 * Wraps the loans under the "loanList" key; an absent key gives null, not an empty list.
 */
package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoanListResponse(
    @field:SerializedName("loanList")
    val loanList: List<LoanListItem>? = null,
)
