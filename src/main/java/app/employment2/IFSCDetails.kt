/*
 * Gson request body sending an IFSC code with a pass key, timezone and user id.
 */
package app.employment2

import com.google.gson.annotations.SerializedName

data class IFSCDetails(
    @SerializedName("ifsc_code") var ifscCode: String?,
    @SerializedName("pass_key") var passKey: String?,
    @SerializedName("timezone") var timezone: String?,
    @SerializedName("user_id") var userId: String?
)
