/*
 * Gson model for self-declaration data: the agreement content items, a KYC number and an insurance
 * terms URL, all nullable and mapped by their SerializedName keys.
 */
package app.loan

import com.nordavex.app.disbursement.model.IAgreeContent
import com.google.gson.annotations.SerializedName

data class SelfDeclarationData(
    @SerializedName("IAgreeContent")
    val iAgreeContentList: List<IAgreeContent?>?,
    @SerializedName("kyc_number")
    val kycNumber: String?,
    @SerializedName("insurance_terms_url")
    val insuranceTermsUrl: String?
) {
    /**
     * Log output is tagged "SelfDeclarationResponseDataset", not the class name.
     */
    override fun toString(): String {
        return "SelfDeclarationResponseDataset(" +
                "iAgreeContentList=$iAgreeContentList, " +
                "kycNumber=$kycNumber, " +
                "insuranceTermsUrl=$insuranceTermsUrl" +
                ")"
    }
}
