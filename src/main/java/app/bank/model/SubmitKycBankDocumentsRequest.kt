/*
 * Groups user_id, pass_key, account number and a non-null bank_document list into one request.
 */
package app.bank.model

data class SubmitKycBankDocumentsRequest(
    val user_id: String?,
    val pass_key: String?,
    val bank_account_number: String?,
    val bank_document: List<String>
)
