/*
 * Gson request body carrying user credentials and app version; the version fields default to
 * Constant values, so callers normally pass only userId and passKey.
 */
package network.request

import com.google.gson.annotations.SerializedName
import com.nordavex.app.network.apicall.Constant

data class CommonRequestBody (
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("pass_key")
    val passKey: String?,
    @SerializedName("version_name")
    val versionName: String? = Constant.APP_VERSION_NAME,
    @SerializedName("version_code")
    val versionCode: String? = Constant.APP_VERSION_CODE
)
