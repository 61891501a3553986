/*
 * Holds one KYC document record with its id, the linked kyc_document_detail_id, a path, a status
 * string and an attempt number, all nullable.
 */
package app.bank.model

data class KycDocumentData(
    val attempt: Int?,
    val id: Long?,
    val kyc_document_detail_id: Long?,
    val path: String?,
    val status: String?,
) {
    override fun toString(): String {
        val attempt = attempt
        val id = id
        val kyc_document_detail_id = kyc_document_detail_id
        val path = path
        val status = status
        return "Data(attempt=$attempt, id=$id, kyc_document_detail_id=$kyc_document_detail_id, path=$path, status=$status)"
    }
}
