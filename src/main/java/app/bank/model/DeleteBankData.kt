/*
 * Holds the bank id that Gson maps from the JSON key bank_id, as a nullable Long.
 */
package app.bank.model

import com.google.gson.annotations.SerializedName

data class DeleteBankData(
    @SerializedName("bank_id")
    val bankId: Long?,
) {
    override fun toString(): String {
        val bankId = bankId
        return "DeleteBankData(bankId=" + bankId + ")"
    }
}
