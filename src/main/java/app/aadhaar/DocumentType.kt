package app.aadhaar

/**
 * The KYC documents a salaried user may submit: [value] is the document's KYC type id, the number
 * sent as kyc_type with the KYC (PAN goes as 1) and read back as kyc_template_id. The ids must match
 * the server's list.
 */
enum class DocumentType(val value: Int) {
    AADHAAR(2),
    DRIVING_LICENSE(3),
    VOTER_ID(4)
}
