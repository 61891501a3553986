/*
 * Nullable bank account fields, each keyed in JSON by its property name.
 */
package app.error.model

data class ScholarshipBankRequestModel(
    val acc_holder_name: String?,
    val acc_number: String?,
    val bank_id: String?,
    val bank_name: String?,
    val branch: String?,
    val ifsc_code: String?
)
