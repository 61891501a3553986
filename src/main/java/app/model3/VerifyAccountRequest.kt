/*
 * Request body for verifying an account, serialized by Gson, with each nullable property mapped to
 * a snake_case JSON key and defaulting to null so callers set only the fields they have.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class VerifyAccountRequest(

        @SerializedName("access_token")
        var accessToken: String? = null,
        @SerializedName("account_id")
        var accountId: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("mobile_no")
        var mobileNo: String? = null,
        @SerializedName("otp_code")
        var otpCode: String? = null,
        @SerializedName("social_type")
        var socialType: String? = null,

        )
