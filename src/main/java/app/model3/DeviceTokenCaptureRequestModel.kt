/*
 * Bundles device identifiers for one JSON request, each serialized under its annotated key.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * No defaults here, so callers must pass all five values, though null is allowed.
 */
data class DeviceTokenCaptureRequestModel(
    @SerializedName("device_uid")
    val deviceUid: String?,
    @SerializedName("google_ad_id")
    val googleAdId: String?,
    @SerializedName("mobile_device_token")
    val mobileDeviceToken: String?,
    @SerializedName("appsflyer_advertising_id")
    val appsFlyerId: String?,
    @SerializedName("mobile_imei")
    val mobileImei: String?
)
