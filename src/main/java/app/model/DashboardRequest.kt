/*
 * Holds the pass key, user id, version name, AFI flag and timezone, which Gson writes under
 * snake_case JSON keys.
 */
package app.model

import java.util.TimeZone
import com.google.gson.annotations.SerializedName

data class DashboardRequest (
    @SerializedName("pass_key")
    val passKey: String?,
    @SerializedName("timezone")
    val timezone: String = TimeZone.getDefault().id,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("version_name")
    val versionName: String?,
    @SerializedName("is_afi_enabled")
    val isAFIEnabled: Boolean?
){
    override fun toString(): String {
        return "DashboardRequest(passKey=$passKey, timezone=$timezone, userId=$userId, versionName=$versionName, isAFIEnabled=$isAFIEnabled)"
    }
}
