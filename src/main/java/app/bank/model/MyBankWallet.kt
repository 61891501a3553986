/*
 * Maps one bank account record from JSON with Gson, where each @SerializedName ties a snake_case
 * key to a camelCase property. The fk_ prefixes are dropped in bankId, profileBankId and userId.
 * Every property is nullable, so a missing key leaves null.
 */
package app.bank.model

import com.google.gson.annotations.SerializedName

/**
 * Identifier types differ: id and bankId are String, profileBankId is Int and userId is Long, so
 * each JSON value must fit its declared type.
 */
data class MyBankWallet(
    @SerializedName("account_number")
    val accountNumber: String?,
    @SerializedName("masked_account_number")
    val maskedAccountNumber: String?,
    @SerializedName("admin_message_bank")
    val adminMessageBank: String?,
    @SerializedName("bank_address")
    val bankAddress: String?,
    @SerializedName("bank_branch")
    val bankBranch: String?,
    @SerializedName("bank_city")
    val bankCity: String?,
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("bank_status")
    val bankStatus: String?,
    @SerializedName("bank_status_message")
    val bankStatusMessage: String?,
    @SerializedName("bank_status_order")
    val bankStatusOrder: Int?,
    @SerializedName("bank_validation_status")
    val bankValidationStatus: String?,
    @SerializedName("beneficiary_name")
    val beneficiaryName: String?,
    @SerializedName("fk_bank_id")
    val bankId: String?,
    @SerializedName("fk_profile_bank_id")
    val profileBankId: Int?,
    @SerializedName("fk_user_id")
    val userId: Long?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("ifsc_code")
    val ifscCode: String?,
    @SerializedName("tbl_status")
    val tblStatus: String?
)
