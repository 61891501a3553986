/*
 * Gson serializes these three nullable fields under the snake_case keys named in their
 * annotations.
 */
package app.bank.model

import com.google.gson.annotations.SerializedName

/**
 * bank_id is a String here but a Long in DeleteBankData.
 */
data class DeleteBankRequest(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("pass_key")
    val passKey: String?,
    @SerializedName("bank_id")
    val bankId: String?
) {
    override fun toString(): String {
        val userId = userId
        val passKey = passKey
        val bankId = bankId
        return "DeleteBankRequest(userId=$userId, passKey=$passKey, bankId=$bankId)"
    }
}
