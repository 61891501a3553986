/*
 * Holds one paid-loan record parsed from JSON, with each SerializedName annotation mapping a
 * snake_case key to a camelCase property. Every field is nullable, so a key missing from the
 * payload leaves that property null.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

/**
 * Amounts, dates, tenure, repayment days and installment count all arrive as strings, so callers
 * must parse them before doing arithmetic or date comparisons.
 */
data class PaidLoanDataList(@SerializedName("loan_id") val loanId: String?,
                            @SerializedName("loan_disbursed_timestamp") val loanDisbursedTimeStamp: String? = null,
                            @SerializedName("scheduled_payment_date") val scheduledPaymentDate: String?,
                            @SerializedName("scheduled_emi") val scheduledEmi: String?,
                            @SerializedName("total_amount_paid") val totalAmountPaid: String?,
                            @SerializedName("payment_status") val paymentStatus: String?,
                            @SerializedName("actual_payment_date") val actualPaymentDate: String?,
                            @SerializedName("due_date") val dueDate: String?,
                            @SerializedName("tenure") val tenure: String?,
                            @SerializedName("repayment_days") val repaymentDays: String?,
                            @SerializedName("extension") val extension: PaidLoanExtension?,
                            @SerializedName("loan_type") val loanType: String?,
                            @SerializedName("installment_count") val installmentCount: String?)
