/*
 * Gson-mapped request body with three nullable keys; the version and time zone fields fill
 * themselves in unless a caller passes values.
 */
package app.account.model

import com.nordavex.app.network.apicall.Constant
import java.util.TimeZone
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated per instance, so timezone reflects the default zone at construction time.
 */
data class EmailMobileOtpRequest(
    @SerializedName(value = "pass_key")
    val passKey: String?,

    @SerializedName(value = "hash_key")
    val hashKey: String?,

    @SerializedName(value = "step")
    val step: String?,

    @SerializedName(value = "version_name")
    val versionName: String = Constant.APPVERSION,

    @SerializedName(value = "timezone")
    val timezone: String = TimeZone.getDefault().id,
)
