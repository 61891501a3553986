package app.contactinfo

import com.google.gson.annotations.SerializedName

/**
 * The EMIs a salaried user already pays, one LoanDetails per loan. The keys match the ones the
 * EMI form sends back when it is submitted.
 */
data class EmiLoanItems(
    @SerializedName("data")
    val data: List<LoanDetails> = emptyList()
) {
    /**
     * One row of the EMI form; every value is kept as the entered text and may be null until the
     * row is filled.
     */
    class LoanDetails(
        @SerializedName("loan_type")
        var loanType: String? = null,
        @SerializedName("emi_amount")
        var loanAmount: String? = null,
        @SerializedName("no_pending_emis")
        var noPendingEmis: String? = null
    )

    /**
     * The loan types the EMI form offers: loanType is the code stored and sent, loanTypeString
     * the label shown in the form.
     */
    enum class LoanType(val loanType: String, val loanTypeString: String) {
        PERSONAL_LOAN("personal_loan", "Personal loan"),
        EDUCATION_LOAN("education_loan", "Education loan"),
        VEHICLE_LOAN("vehicle_loan", "Vehicle loan"),
        OTHERS("others", "Other")
    }
}
