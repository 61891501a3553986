package app.account.model

import com.nordavex.app.network.apicall.Constant
import wi.b_2

/**
 * Every field has a default, so a no-argument instance is valid; only versionName is never null.
 */
data class ChangePasswordRequest(
        @b_2("pass_key")
        val passKey: String? = null,
        @b_2("step")
        val step: String? = null,
        @b_2("password")
        val password: String? = null,
        @b_2("confirm_password")
        val confirmPassword: String? = null,
        @b_2("version_name")
        val versionName: String = Constant.APPVERSION
)
