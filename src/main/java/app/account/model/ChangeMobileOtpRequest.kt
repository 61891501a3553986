package app.account.model

import com.nordavex.app.network.apicall.Constant
import java.util.TimeZone
import wi.b_2

/**
 * Both defaults are read when the instance is built, so a later change to the device time zone
 * never updates an existing request.
 */
data class ChangeMobileOtpRequest(
        @b_2("pass_key")
        val passKey: String?,
        @b_2("hash_key")
        val hashKey: String?,
        @b_2("step")
        val step: String?,
        @b_2("new_mobile_number")
        val newMobileNumber: String?,
        @b_2("otp")
        val otp: String?,
        @b_2("version_name")
        val versionName: String = Constant.APPVERSION,
        @b_2("timezone")
        val timezone: String = TimeZone.getDefault().id
)
