package app.kyc.type

/**
 * The KYC documents a student may pick; [value] is the KYC template id (fk_kyc_template_id), also
 * used as the id of the document's menu item. The ids follow the server's template list, the same
 * one app.aadhaar.DocumentType uses.
 */
enum class KycType(val value: Int) {
    FK_AADHAAR(2),
    FK_DRIVING(3),
    FK_VOTER_ID(4)
}
