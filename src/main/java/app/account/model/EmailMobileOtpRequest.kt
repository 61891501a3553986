package app.account.model

import com.nordavex.app.network.apicall.Constant
import java.util.TimeZone
import wi.b_2

/**
 * versionName and timezone defaults are read per instance, so callers need only pass the three
 * keys.
 */
data class EmailMobileOtpRequest(
    @b_2(value = "pass_key")
    val passKey: String?,

    @b_2(value = "hash_key")
    val hashKey: String?,

    @b_2(value = "step")
    val step: String?,

    @b_2(value = "version_name")
    val versionName: String = Constant.APPVERSION,

    @b_2(value = "timezone")
    val timezone: String = TimeZone.getDefault().id,
)
