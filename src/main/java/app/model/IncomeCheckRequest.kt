/*
 * Carries an income check request: pass key, user id, version name, timezone and the short pm, wd,
 * wi, ws and wt strings, serialized by Gson.
 */
package app.model

import java.util.TimeZone
import com.google.gson.annotations.SerializedName

/**
 * JSON key here is userId, not user_id as in DashboardRequest; the five short fields are var and
 * can change after construction.
 */
data class IncomeCheckRequest (
    @SerializedName("pass_key")
    val passKey: String?,
    @SerializedName("pm")
    var pm: String?,
    @SerializedName("timezone")
    val timezone: String = TimeZone.getDefault().id,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("wd")
    var wd: String?,
    @SerializedName("wi")
    var wi: String?,
    @SerializedName("ws")
    var ws: String?,
    @SerializedName("wt")
    var wt: String?,
    @SerializedName("version_name")
    val versionName: String?,

    ){
    override fun toString(): String {
        return "IncomeCheckRequest(passKey=$passKey, pm=$pm, timezone=$timezone, userId=$userId, wd=$wd, wi=$wi, ws=$ws, wt=$wt, versionName=$versionName)"
    }
}
