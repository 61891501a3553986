/*
 * Carries a user id and pass key under the JSON keys user_id and pass_key; toString prints both
 * values verbatim.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

data class FaqRequestData(

    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("pass_key")
    val passKey: String?

) {

    override fun toString(): String {
        val userId = this.userId
        val passKey = this.passKey
        return "FaqRequestData(userId=$userId, passKey=$passKey)"
    }
}
