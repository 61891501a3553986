package com.nordavex.core.network.dto.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The coupon applied to the loan picked (disbursement-external-bff/discount): the code and the loan's
 * figures from its repayment schedule. Filled in field by field as the user picks.
 */
@Keep
data class ApplyCouponRequest(
    @SerializedName("coupon_code")
    var couponCode: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("tenure")
    var tenure: String? = null,
    @SerializedName("total_deduction")
    var totalDeduction: String? = null,
    @SerializedName("insurance")
    var insurance: String? = null,
    @SerializedName("upfrontFee")
    var upfrontFee: String? = null,
    @SerializedName("gSTinPercentage")
    var gstInPercentage: String? = null,
    @SerializedName("disburment_amount")
    var disbursementAmount: String? = null,
    @SerializedName("interest")
    var interest: String? = null,
    @SerializedName("roi")
    var roi: String? = null,
    @SerializedName("total_amount_payable")
    var totalAmountPayable: String? = null,
    @SerializedName("totalFee")
    var totalFee: String? = null,
    @SerializedName("financial_accelerator_fees")
    var financialAcceleratorFees: String? = null,
)
