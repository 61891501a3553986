/*
 * Gson-serialized request body for an account-existence check, carrying an account id, email,
 * mobile number, social type and step.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * linkedUserInfo defaults to true while every other field defaults to null, and Gson's default
 * settings leave null fields out of the JSON.
 */
data class CheckAccountExistRequest(
    @SerializedName("account_id")
    var accountId: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("mobile_no")
    var mobileNo: String? = null,
    @SerializedName("social_type")
    var socialType: String? = null,
    @SerializedName("step")
    var step: Int? = null,
    @SerializedName("linked_user_info")
    var linkedUserInfo: Boolean? = true,
) {

    override fun toString(): String {
        return "CheckAccountExistRequest(accountId=$accountId, email=$email, " +
                "mobileNo=$mobileNo, socialType=$socialType, step=$step, linkedUserInfo=$linkedUserInfo)"
    }
}
