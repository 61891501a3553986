/*
 * Request body that sends the pass key, step, new OTP and change reason to verify a new OTP.
 */
package app.account.model

import com.google.gson.annotations.SerializedName
import com.nordavex.app.network.apicall.Constant
import java.util.TimeZone

/**
 * versionName and timezone default to Constant.APPVERSION and the device zone ID. newOtp and
 * changeReason have no defaults, so callers that skip a default must use named arguments.
 */
data class VerifyNewOtpRequest(
    @SerializedName("pass_key")
    val passKey: String?,

    @SerializedName("step")
    val step: String?,

    @SerializedName("version_name")
    val versionName: String = Constant.APPVERSION,

    @SerializedName("new_otp")
    val newOtp: String?,

    @SerializedName("timezone")
    val timezone: String = TimeZone.getDefault().id,

    @SerializedName("change_reason")
    val changeReason: String?

)
