/*
 * Describes one approved loan as decoded from JSON by Gson, with each property bound to its
 * snake_case key through SerializedName, except raiseIssue, which keeps its camelCase key.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

/**
 * Amounts, timestamps, days and counts are all held as strings, so callers must parse them; only
 * loanType and installmentCount are nullable, and raiseIssue defaults to false.
 */
data class ApprovedLoan(
    @SerializedName("loan_id")
    val loanId: String,
    @SerializedName("loan_disbursed_timestamp")
    val loanDisbursedTimestamp: String,
    @SerializedName("loan_disbursed_full_timestamp")
    val loanDisbursedFullTimestamp: String,
    @SerializedName("payment_status")
    val paymentStatus: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("repayment_period")
    val repaymentPeriod:String,
    @SerializedName("repayment_days")
    val repaymentDays:String,
    @SerializedName("mcoins_cashback")
    val mCoinsCashback:String,
    @SerializedName("adjusted_repayment")
    val adjustedRepayment:String,
    @SerializedName("schedule_date")
    val scheduleDate:String,
    @SerializedName("disbursed_amount")
    val disbursedAmount:String,
    @SerializedName("payment_mode")
    val paymentMode:String,
    @SerializedName("bank_mode_msg")
    val bankModeMsg: String,
    @SerializedName("raiseIssue")
    val raiseIssue:Boolean = false,
    @SerializedName("loan_type")
    val loanType:String?,
    @SerializedName("installment_count")
    val installmentCount:String?)
