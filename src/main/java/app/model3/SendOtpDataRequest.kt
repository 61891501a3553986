package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Body of the send-OTP call. The SerializedName values are the JSON keys.
 */
data class SendOtpDataRequest(
    @SerializedName("os_version") var osVersion: String? = null,
    @SerializedName("app_version") var appVersion: String? = null,
    @SerializedName("hash_key") var hashKey: String? = null,
    @SerializedName("device_model") var deviceModel: String? = null,
    @SerializedName("mobile_no") var mobileNumber: Long? = null,
    @SerializedName("appsflyer_id") var appFlyerId: String? = null
)
