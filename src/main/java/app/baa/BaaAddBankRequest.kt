/*
 * Holds the bank account fields sent when adding a bank; Gson writes them under snake_case keys,
 * and every field defaults to null.
 */
package app.baa

import com.google.gson.annotations.SerializedName

data class BaaAddBankRequest(
    @SerializedName("account_name")
    val accountName: String? = null,
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("bank_id")
    val bankId: String? = null,
    @SerializedName("ifsc_code")
    val ifscCode: String? = null
)
