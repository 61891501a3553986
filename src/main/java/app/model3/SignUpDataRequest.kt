package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Sign-up request body. Every field is optional and defaults to null; the
 * JSON keys are the snake_case names given in [SerializedName].
 */
data class SignUpDataRequest(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("account_id") var accountId: String? = null,
    @SerializedName("capture_type") var captureType: String? = null,
    @SerializedName("device_model") var deviceModel: String? = null,
    @SerializedName("device_name") var deviceName: String? = null,
    @SerializedName("device_os") var deviceOs: String? = null,
    @SerializedName("device_token") var deviceToken: String? = null,
    @SerializedName("device_uid") var deviceUid: String? = null,
    @SerializedName("device_version") var deviceVersion: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("external_user_id") var externalUserId: String? = null,
    @SerializedName("fullname") var fullname: String? = null,
    @SerializedName("google_ad_id") var googleAdId: String? = null,
    @SerializedName("imei_no") var imeiNo: String? = null,
    @SerializedName("is_device_routed") var isDeviceRouted: String? = null,
    @SerializedName("login_id") var loginId: String? = null,
    @SerializedName("mobile_no") var mobileNo: String? = null,
    @SerializedName("otp_code") var otpCode: String? = null,
    @SerializedName("push_mode") var pushMode: String? = null,
    @SerializedName("user_medium_type") var userMediumType: String? = null,
    @SerializedName("social_type") var socialType: String? = null,
    @SerializedName("user_mode") var userMode: String? = null,
    @SerializedName("version_code") var versionCode: String? = null,
    @SerializedName("version_name") var versionName: String? = null,
    @SerializedName("appsflyer_advertising_id") var appsflyerAdvertisingId: String? = null,
    @SerializedName("allow_whatsapp_updates") var allowWhatsappUpdates: String? = null,
    @SerializedName("app_version") var appVersion: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("utm_source") var utmSource: String? = null
)
