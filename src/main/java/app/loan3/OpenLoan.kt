/*
 * Gson model of one open loan, mapped by each SerializedName key. Amounts, dates, tenure and
 * counts arrive as nullable strings, not numbers.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null, which the nullable types here allow. parts is
 * a primitive Boolean, so it stays false instead.
 */
data class OpenLoan(
    @SerializedName("loan_id") val loanId: String?,
    @SerializedName("loan_disbursed_timestamp") val loanDisbursedTimeStamp: String?,
    @SerializedName("scheduled_emi") val scheduledEmi: String?,
    @SerializedName("total_amount_to_be_repaid") val totalAmountTobeRepaid: String?,
    @SerializedName("payment_status") val paymentStatus: String?,
    @SerializedName("payment_status_for_color") val paymentStatusColor: String?,
    @SerializedName("due_date") val dueDate: String?,
    @SerializedName("tenure") val tenure: String?,
    @SerializedName("repayment_days") val repaymentDays: String?,
    @SerializedName("extension") val extension: Extension?,
    @SerializedName("parts") val parts: Boolean,
    @SerializedName("loan_type") val loanType: String?,
    @SerializedName("installment_count") val installmentCount: String?
)
