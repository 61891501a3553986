/*
 * Request body that checks email verification for a pass key and step; the version name and device
 * timezone ID are filled in at construction.
 */
package app.account.model

import com.nordavex.app.network.apicall.Constant
import java.util.TimeZone
import com.google.gson.annotations.SerializedName

data class CheckEmailVerifiedRequest(
        @SerializedName("pass_key")
        val passKey: String?,
        @SerializedName("step")
        val step: String?,
        @SerializedName("version_name")
        val versionName: String = Constant.APPVERSION,
        @SerializedName("timezone")
        val timezone: String = TimeZone.getDefault().id
)
