/*
 * Gson model for a bank account record. Each property is read from the JSON key in its
 * SerializedName, and all default to null, so an absent key stays null.
 */
package app.bank2

import com.google.gson.annotations.SerializedName

data class BankDetails(
    @SerializedName("account_name") var accountName: String? = null,
    @SerializedName("account_number") var accountNumber: String? = null,
    @SerializedName("bank_id") var bankId: String? = null,
    @SerializedName("ifsc_code") var ifscCode: String? = null,
    @SerializedName("documents") var documents: List<String>? = null,
    @SerializedName("isBenValidated") var isBenValidated: Int? = null,
    @SerializedName("baa_flow") var baaFlow: String? = null
)
