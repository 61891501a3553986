/*
 * Holds a loan request result; month is the only Int, and amount and message, lacking
 * SerializedName, use their own names as JSON keys.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class LoanRequestResponseData(
    val amount: String?,
    @SerializedName(value = "contract_url")
    val contractUrl:String?,
    @SerializedName(value = "is_loan_approve")
    val isLoanApproved: String?,
    @SerializedName(value = "loan_id")
    val loanId:String?,
    @SerializedName(value = "month")
    val month: Int?,
    val message: String?
)
