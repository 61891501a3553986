/*
 * Maps the "repayment_schedule" object of a repayment response.
 */
package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RepaymentDetailResponse(
    @field:SerializedName("repayment_schedule")
    val repaymentSchedule: RepaymentSchedule? = null
) {
    /**
     * Gives null if the schedule or its fees are absent; otherwise the fees object does the lookup
     * by key.
     */
    fun getOtherDeductionByKey(key: String) = repaymentSchedule?.fees?.getOtherDeductionByKey(key)
}
