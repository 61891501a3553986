/*
 * Response model for one bank record plus a documents list, filled by Gson from the JSON key named
 * in each SerializedName. Every field defaults to null, so a key missing from the response leaves
 * its field null.
 */
package app.baa

import com.google.gson.annotations.SerializedName

/**
 * documents is typed as Any, so Gson fills it with generic values such as maps, strings or doubles
 * rather than a model class. In Bank, the isBenValidated key is camelCase while the other keys are
 * snake_case, so that key must match the response exactly.
 */
data class BankDetailsResponse(
    @SerializedName("bank")
    val bank: Bank? = null,
    @SerializedName("documents")
    val documents: List<Any>? = null
) {
    /**
     * accountNumber is a String, so leading zeros are kept. isUnavailable and isBenValidated
     * are Int flags, not Boolean.
     */
    data class Bank(
        @SerializedName("account_name")
        val accountName: String? = null,
        @SerializedName("account_number")
        val accountNumber: String? = null,
        @SerializedName("bank_address")
        val bankAddress: String? = null,
        @SerializedName("bank_branch")
        val bankBranch: String? = null,
        @SerializedName("bank_city")
        val bankCity: String? = null,
        @SerializedName("bank_contact_number")
        val bankContactNumber: String? = null,
        @SerializedName("bank_district")
        val bankDistrict: String? = null,
        @SerializedName("bank_name")
        val bankName: String? = null,
        @SerializedName("bank_state")
        val bankState: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("ifsc_code")
        val ifscCode: String? = null,
        @SerializedName("is_unavailable")
        val isUnavailable: Int? = null,
        @SerializedName("micr_code")
        val micrCode: String? = null,
        @SerializedName("isBenValidated")
        val isBenValidated: Int? = null
    )
}
