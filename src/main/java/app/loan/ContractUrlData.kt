package app.loan

import wi.b_2

data class ContractUrlData(
    @b_2("contract_temp_url")
    val contractUrl: String?,
    @b_2("loan_amount")
    val loanAmount: String?
) {
    /**
     * Prints the name GetContractUrlData, not ContractUrlData, in logs and debugging output.
     */
    override fun toString(): String =
        "GetContractUrlData(contractUrl=$contractUrl, loanAmount=$loanAmount)"
}
