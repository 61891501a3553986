/*
 * Holds the body shared by the unique check, verify and resend calls, serialized by Gson under
 * snake_case keys.
 */
package app.email

import com.google.gson.annotations.SerializedName

import app.password.BaseRequest

data class VerifyEmailRequest(
    @SerializedName("email_id")
    var emailId: String?,

    @SerializedName("pass_key")
    var passKey: String? = null,

    @SerializedName("user_id")
    var userId: String?

) : BaseRequest() {
    override fun toString(): String {
        val emailId = emailId
        val passKey = passKey
        val userId = userId
        return "VerifiedEmailRequestModel(" +
                "emailId=$emailId, " +
                "passKey=$passKey, " +
                "userId=$userId" +
                ")"
    }
}
