/*
 * Request body that sends the pass key, step and OTP to verify an OTP.
 */
package app.account.model

import com.google.gson.annotations.SerializedName
import com.nordavex.app.network.apicall.Constant
import java.util.TimeZone

/**
 * versionName and timezone default to Constant.APPVERSION and the device zone ID. otp follows
 * versionName, so leaving the version out needs named arguments.
 */
data class VerifyOtpRequest(
    @SerializedName("pass_key")
    val passKey: String?,

    @SerializedName("step")
    val step: String?,

    @SerializedName("version_name")
    val versionName: String = Constant.APPVERSION,

    @SerializedName("otp")
    val otp: String?,

    @SerializedName("timezone")
    val timezone: String = TimeZone.getDefault().id

)
