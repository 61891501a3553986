/*
 * Wraps the nullable raws payload of a bank KYC document submission reply.
 */
package app.bank.model

data class SubmitBankKycDocumentsResponse(
    val raws: SubmitBankKycDocumentsRaws?
) {
    override fun toString(): String = "SubmitBankKYCDocumentsResponse(raws=$raws)"
}
