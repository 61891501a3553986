/*
 * Models a single-bank-account JSON response for Gson: a status and message envelope wraps one
 * Data object, which holds the account's bank details and a list of Document entries. Each
 * @SerializedName annotation maps a snake_case JSON key to a camelCase property. Every property is
 * nullable, so a key missing from the JSON leaves its value null.
 */
package app.bank.response

import com.google.gson.annotations.SerializedName

/**
 * The data type is nullable, so a response that carries only status and message can still be
 * parsed.
 */
data class SingleBankAccountResponse(
    @SerializedName("data")
    var `data`: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: String?
) {
    /**
     * The flags are typed differently: isPrimary is a Boolean, while isUnavailable and
     * isBenValidated are Int, so the JSON must send the first as true or false and the other two
     * as numbers. Unlike the other keys, isBenValidated's key is camelCase.
     */
    data class Data(
        @SerializedName("account_name")
        var accountName: String?,
        @SerializedName("account_number")
        var accountNumber: String?,
        @SerializedName("bank_address")
        var bankAddress: String?,
        @SerializedName("bank_branch")
        var bankBranch: String?,
        @SerializedName("bank_city")
        var bankCity: String?,
        @SerializedName("bank_contact_number")
        var bankContactNumber: String?,
        @SerializedName("bank_district")
        var bankDistrict: String?,
        @SerializedName("bank_id")
        var bankId: Long?,
        @SerializedName("bank_name")
        var bankName: String?,
        @SerializedName("bank_state")
        var bankState: String?,
        @SerializedName("documents")
        var documents: List<Document>?,
        @SerializedName("id")
        var id: Long?,
        @SerializedName("ifsc_code")
        var ifscCode: String?,
        @SerializedName("is_primary")
        var isPrimary: Boolean?,
        @SerializedName("is_unavailable")
        var isUnavailable: Int?,
        @SerializedName("micr_code")
        var micrCode: String?,
        @SerializedName("user_id")
        var userId: Long?,
        @SerializedName("isBenValidated")
        var isBenValidated:Int? = null,
    ) {
        /**
         * Each entry describes one file attached to the account; every property defaults to null.
         */
        data class Document(
            @SerializedName("file_type")
            var fileType: String? = null,
            @SerializedName("actual_path")
            var actualPath: String? = null,
            @SerializedName("media_path")
            var mediaPath: String? = null,
            @SerializedName("statement_id")
            var statementId: Long? = null,
        )
    }
}
