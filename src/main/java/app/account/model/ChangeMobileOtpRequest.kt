/*
 * Request body for the change-mobile OTP call, using Gson key names; the caller supplies the keys,
 * step, new number and OTP.
 */
package app.account.model

import com.nordavex.app.network.apicall.Constant
import java.util.TimeZone
import com.google.gson.annotations.SerializedName

/**
 * The version name comes from the app constant, and timezone takes the device's default zone ID
 * when each instance is built.
 */
data class ChangeMobileOtpRequest(
        @SerializedName("pass_key")
        val passKey: String?,
        @SerializedName("hash_key")
        val hashKey: String?,
        @SerializedName("step")
        val step: String?,
        @SerializedName("new_mobile_number")
        val newMobileNumber: String?,
        @SerializedName("otp")
        val otp: String?,
        @SerializedName("version_name")
        val versionName: String = Constant.APPVERSION,
        @SerializedName("timezone")
        val timezone: String = TimeZone.getDefault().id
)
