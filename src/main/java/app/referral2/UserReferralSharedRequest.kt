/*
 * Request body that reports a shared referral link, serialized by Gson under snake_case keys.
 * Every field is nullable and has no default, so all must be passed.
 */
package app.referral2

import com.google.gson.annotations.SerializedName

data class UserReferralSharedRequest(
        @SerializedName("user_id")
        var userId: String?,
        @SerializedName("pass_key")
        var pass_key: String?,
        @SerializedName("referal_link")
        var referalLink: String?,
        @SerializedName("source")
        var source: String?,
        @SerializedName("seq")
        var imageSequece : Long?
)
