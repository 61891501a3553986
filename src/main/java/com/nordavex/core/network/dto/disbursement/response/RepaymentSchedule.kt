/*
 * Holds a repayment breakdown that Gson parses from a JSON response: principal, interest, fees,
 * discounts, mcoin figures, EMIs and segment details. The nested Fees, DiscountDetails,
 * FinancialAccelerator and Emis objects are filled in the same way.
 */
package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RepaymentSchedule(

    @SerializedName("fees")
    val fees: Fees? = null,

    @SerializedName("principle")
    val principle: String? = null,

    @SerializedName("total_mcoins")
    val totalMcoins: String? = null,

    @SerializedName("new_mcoin_balance")
    val newMcoinBalance: String? = null,

    @SerializedName("discount_message_at_breakup")
    val discountMessageAtBreakup: String? = null,

    @SerializedName("discount_message")
    val discountMessage: String? = null,

    @SerializedName("mcoin_discount")
    val mcoinDiscount: String? = null,

    @SerializedName("duedate_2nd_installment")
    val duedate2ndInstallment: String? = null,

    @SerializedName("fine_description")
    val fineDescription: String? = null,

    @SerializedName("roi")
    val roi: String? = null,

    @SerializedName("interest_2nd_installment")
    val interest2ndInstallment: Int? = null,

    @SerializedName("total_amount_payable")
    val totalAmountPayable: Int? = null,

    @SerializedName("couponFlag")
    val couponFlag: Boolean? = null,

    @SerializedName("disburment_amount")
    val disburmentAmount: String? = null,

    @SerializedName("discount")
    val discount: DiscountDetails? = null,

    @SerializedName("discounted_total_payable_amount")
    val totalDiscountedPayableAmount: String? = null,

    @SerializedName("total")
    val total: String? = null,

    @SerializedName("interest")
    val interest: String? = null,

    @SerializedName("career_accelerator")
    val financialAccelerator: FinancialAccelerator? = null,

    @SerializedName("total_deduction")
    val totalDeduction: String? = null,

    @SerializedName("emis")
    val emis: Emis? = null,

    @SerializedName("segment_id")
    val segmentId: Int? = null,

    @SerializedName("segment_name")
    val segmentName: String? = null,

    @SerializedName("annual_interest_rate")
    val annualInterestRate: String? = null

)
