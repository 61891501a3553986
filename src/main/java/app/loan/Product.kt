/*
 * Loan product with no SerializedName annotations, so the JSON keys must match the property names
 * exactly.
 */
package app.loan

data class LoanProduct(
    val amount: Int?,
    val repayment_type: String?,
    val tenure: List<Tenure>
)
