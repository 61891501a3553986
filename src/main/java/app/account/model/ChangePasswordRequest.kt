/*
 * Password-change request body where every field has a default, so callers set only what a step
 * needs; version_name falls back to the app version constant.
 */
package app.account.model

import com.nordavex.app.network.apicall.Constant
import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
        @SerializedName("pass_key")
        val passKey: String? = null,
        @SerializedName("step")
        val step: String? = null,
        @SerializedName("password")
        val password: String? = null,
        @SerializedName("confirm_password")
        val confirmPassword: String? = null,
        @SerializedName("version_name")
        val versionName: String = Constant.APPVERSION
)
