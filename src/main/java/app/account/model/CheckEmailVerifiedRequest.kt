package app.account.model

import com.nordavex.app.network.apicall.Constant
import java.util.TimeZone
import wi.b_2

/**
 * passKey and step have no default and must be passed, even as null.
 */
data class CheckEmailVerifiedRequest(
        @b_2("pass_key")
        val passKey: String?,
        @b_2("step")
        val step: String?,
        @b_2("version_name")
        val versionName: String = Constant.APPVERSION,
        @b_2("timezone")
        val timezone: String = TimeZone.getDefault().id
)
