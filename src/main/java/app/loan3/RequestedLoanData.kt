/*
 * Groups approved and cancelled loans as two lists, both typed with ApprovedLoan elements.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

data class RequestedLoanData(
    @SerializedName("approved_loans")
    val approvedLoans: List<ApprovedLoan>,
    @SerializedName("cancelled_loans")
    val cancelledLoans: List<ApprovedLoan>
)
