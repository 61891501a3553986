/*
 * A Gson model of a user's bank account details, with each snake_case JSON key mapped to a Kotlin
 * property. Every field is nullable and defaults to null, so keys absent from the JSON leave the
 * property null.
 */
package app.employment2

import com.google.gson.annotations.SerializedName

data class BankDetails(
    @SerializedName("account_name")
    var accountName: String? = null,
    @SerializedName("account_number")
    var accountNumber: String? = null,
    @SerializedName("bank_id")
    var bankId: String? = null,
    @SerializedName("documents")
    var documents: List<String>? = null,
    @SerializedName("ifsc_code")
    var ifscCode: String? = null,
    @SerializedName("isBenValidated")
    var isBenValidated: Int? = null,
    @SerializedName("self_attested")
    var selfAttested: Int? = null
) {
    /**
     * This prints the same seven fields in declaration order, including the full account number,
     * in the data-class style format.
     */
    override fun toString(): String {
        return "BankDetails(accountName=" + this.accountName + ", " + "accountNumber=" + this.accountNumber + ", " + "bankId=" + this.bankId + ", " + "documents=" + this.documents + ", " + "ifscCode=" + this.ifscCode + ", " + "isBenValidated=" + this.isBenValidated + ", " + "selfAttested=" + this.selfAttested + ")"
    }
}
