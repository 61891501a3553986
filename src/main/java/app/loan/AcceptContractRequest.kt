/*
 * Request body for accepting a loan contract, which Gson serializes under the snake_case keys in
 * the annotations. The primary constructor sets the three core fields. The secondary constructor
 * also fills the loan-detail fields, which otherwise stay null.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class AcceptContractRequest(
    @SerializedName("accepted")
    val accepted: Boolean?,

    @SerializedName("action_type")
    val actionType: String?,

    @SerializedName("location_data")
    val locationData: String?
) {
    /**
     * These are declared in the class body rather than the primary constructor, so the data-class
     * equals, hashCode, toString and copy ignore them, and copy() returns an object with all of
     * them null.
     */
    @SerializedName("loan_usage")
    var loanUsage: String? = null

    @SerializedName("is_new_document_flow")
    var isNewDocumentFlow: Boolean? = null

    @SerializedName("is_coming_from_sanction_loan")
    var isComingFromSanctionLoan: Boolean? = null

    @SerializedName("loan_amount")
    var loanAmount: String? = null

    @SerializedName("tenure")
    var tenure: String? = null

    @SerializedName("is_sanction_letter_eligibility_available")
    var isSanctionLetterEligibilityAvailable: Boolean? = null

    @SerializedName("is_alternate_flow_enabled")
    var isAlternateFlowEnabled: Boolean? = null

    /**
     * The loan details screen's acceptance: the same three fields under its names, with the use of
     * the money and, in the sanction-loan flow, the amount, tenure and eligibility flags.
     */
    constructor(
        contractAccepted: Boolean?,
        deviceId: String?,
        locationCoordinates: String?,
        loanUsage: String?,
        isNewDocumentFlow: Boolean?,
        isComingFromSanctionLoan: Boolean?,
        loanAmount: String?,
        tenure: String?,
        isSanctionLetterEligibilityAvailable: Boolean?,
        isAlternateFlowEnabled: Boolean?
    ) : this(contractAccepted, deviceId, locationCoordinates) {
        // This runs after the primary constructor and the body initializers have set these fields
        // to null, so the passed values are what remain.
        this.loanUsage = loanUsage
        this.isNewDocumentFlow = isNewDocumentFlow
        this.isComingFromSanctionLoan = isComingFromSanctionLoan
        this.loanAmount = loanAmount
        this.tenure = tenure
        this.isSanctionLetterEligibilityAvailable = isSanctionLetterEligibilityAvailable
        this.isAlternateFlowEnabled = isAlternateFlowEnabled
    }
}
