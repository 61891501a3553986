/*
 * Response to an account verification call, read by Gson into a status code, a message and a
 * nested data object. The nested property named accessToken holds the is_account_verified value.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class VerifyAccountResponse(

        @SerializedName("code")
        var code: Int? = null,
        @SerializedName("data")
        var data: VerifyAccountData? = null,
        @SerializedName("message")
        var message: String? = null,

        ) {
    data class VerifyAccountData(
            @SerializedName("is_account_verified")
            var accessToken: String?,
            @SerializedName("external_user_id")
            var externalUserId: String?,
            @SerializedName("register_type")
            var registerType: String?,
    )

}
