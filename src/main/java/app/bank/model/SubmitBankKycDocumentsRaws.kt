/*
 * Carries a bank KYC submission's dataset and messages, with snake_case names matching JSON keys
 * without annotations.
 */
package app.bank.model

data class SubmitBankKycDocumentsRaws(
    val dataset: KycDataset?,
    val success_message: String?,
    val error_message: String?,
) {
    /**
     * Prints the label Raws.
     */
    override fun toString(): String =
        "Raws(dataset=$dataset, success_message=$success_message, error_message=$error_message)"
}
