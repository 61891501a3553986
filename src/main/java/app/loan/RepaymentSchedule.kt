/*
 * Repayment schedule parsed by Gson, with every field nullable. Most money amounts arrive as
 * strings, while second-instalment interest and the mcoin counts are integers. Each property is
 * bound to its JSON key by annotation, so a property can be renamed freely, but its key must stay
 * as written.
 */
package app.loan

import com.google.gson.annotations.SerializedName

/**
 * Several keys differ from their property names, such as principle for principal, air for
 * interestPercent and disburment_amount for disbursementAmount.
 */
data class RepaymentSchedule(
    @SerializedName("emis")
    val emis: Emis?,
    @SerializedName("fees")
    val fees: Fees?,
    @SerializedName("interest")
    val interest: String?,
    @SerializedName("roi")
    val roi: String?,
    @SerializedName("air")
    val interestPercent: String?,
    @SerializedName("principle")
    val principal: String?,
    @SerializedName("total_deduction")
    val totalDeduction: String?,
    @SerializedName("total")
    val total: String?,
    @SerializedName("total_amount_payable")
    val totalAmountPayable: String?,
    @SerializedName("interest_2nd_installment")
    val interestOfSecondInstallment: Int?,
    @SerializedName("duedate_2nd_installment")
    val dueDateOfSecondInstallment: String?,
    @SerializedName("disburment_amount")
    val disbursementAmount: String?,
    @SerializedName("fine_description")
    val fineDescription: String?,
    @SerializedName("total_mcoins")
    val totalmCoins: Int?,
    @SerializedName("mcoin_discount")
    val mcoinDiscount: Int?,
    @SerializedName("new_mcoin_balance")
    val newmCoinBalance: Int?,
    @SerializedName("career_accelerator")
    val careerAccelerator: CareerAccelerator2?
)
