/*
 * Request body that Gson serializes with snake_case keys. The timezone defaults to the device's
 * default zone ID, read when each instance is built.
 */
package app.referral2

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

data class UserReferralLinkRequest(
        @SerializedName("user_id")
        var userId: String?,
        @SerializedName("pass_key")
        var pass_key: String?,
        @SerializedName("timezone")
        var timezone: String = TimeZone.getDefault().id
)
