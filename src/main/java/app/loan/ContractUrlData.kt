/*
 * Carries a nullable contract link and loan amount, both kept as Strings.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class ContractUrlData(
    @SerializedName("contract_temp_url")
    val contractUrl: String?,
    @SerializedName("loan_amount")
    val loanAmount: String?
) {
    /**
     * Prints the name GetContractUrlData, not ContractUrlData.
     */
    override fun toString(): String =
        "GetContractUrlData(contractUrl=$contractUrl, loanAmount=$loanAmount)"
}
