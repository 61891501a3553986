package app.loan

import com.nordavex.app.disbursement.model.IAgreeContent
import wi.b_2

data class SelfDeclarationResponse2(
    @b_2("IAgreeContent")
    val iAgreeContentList: List<IAgreeContent?>?,
    @b_2("kyc_number")
    val kycNumber: String?,
    @b_2("insurance_terms_url")
    val insuranceTermsUrl: String?
) {
    /**
     * Prints the prefix SelfDeclarationResponseDataset rather than the class name, and every field
     * may appear as null in the output.
     */
    override fun toString(): String {
        return "SelfDeclarationResponseDataset(" +
                "iAgreeContentList=$iAgreeContentList, " +
                "kycNumber=$kycNumber, " +
                "insuranceTermsUrl=$insuranceTermsUrl" +
                ")"
    }
}
