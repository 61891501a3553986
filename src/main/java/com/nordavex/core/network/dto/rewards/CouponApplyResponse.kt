package com.nordavex.core.network.dto.rewards

import com.google.gson.annotations.SerializedName
import com.nordavex.core.network.dto.disbursement.response.RepaymentSchedule

/**
 * A coupon applied to a loan (disbursement-external-bff/discount): the message to show, the
 * repayment schedule with the discount (its fees' tax and total), the new total deduction and the
 * amounts paid out, without and with the Financial Accelerator.
 */
data class CouponApplyResponse(
    @SerializedName("applied_coupon_message") val appliedCouponMessage: String? = null,
    @SerializedName("new_repayment_schedule") val newRepaymentSchedule: RepaymentSchedule? = null,
    @SerializedName("total_deduction") val newTotalDeduction: String? = null,
    @SerializedName("disburment_amount") val discountedDisbursementAmount: String? = null,
    @SerializedName("fa_disburment_amount") val discountedFaDisbursementAmount: String? = null,
)
