/*
 * Holds a sign-in request payload for Gson to serialize to JSON, mapping each camelCase property
 * to the snake_case key named in its @SerializedName annotation.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so callers can build an empty
 * instance and set only the fields a given sign-in path needs. With Gson's default settings, null
 * properties are left out of the JSON. Flags and numeric codes are strings too, so their text is
 * exactly what the caller assigns. As a data class it gets equals, hashCode and copy over all
 * properties.
 */
data class SignInDataRequest(
        @SerializedName("access_token") var accessToken: String? = null,
        @SerializedName("account_id") var accountId: String? = null,
        @SerializedName("device_model") var deviceModel: String? = null,
        @SerializedName("device_name") var deviceName: String? = null,
        @SerializedName("device_os") var deviceOs: String? = null,
        @SerializedName("device_token") var deviceToken: String? = null,
        @SerializedName("device_uid") var deviceUid: String? = null,
        @SerializedName("device_version") var deviceVersion: String? = null,
        @SerializedName("email") var email: String? = null,
        @SerializedName("imei_no") var imeiNo: String? = null,
        @SerializedName("is_device_routed") var isDeviceRouted: String? = null,
        @SerializedName("mobile_no") var mobileNo: String? = null,
        @SerializedName("otp_code") var otpCode: String? = null,
        @SerializedName("push_mode") var pushMode: String? = null,
        @SerializedName("user_medium_type") var userMediumType: String? = null,
        @SerializedName("social_type") var socialType: String? = null,
        @SerializedName("version_code") var versionCode: String? = null,
        @SerializedName("version_name") var versionName: String? = null,
        @SerializedName("google_ad_id") var googleAdId: String? = null,
        @SerializedName("appsflyer_advertising_id") var appsflyerAdvertisingId: String? = null,
        @SerializedName("action") var action: String? = null,
        @SerializedName("duplicate_user_id") var duplicateUserId: String? = null,
        @SerializedName("allow_whatsapp_updates") var allowWhatsappUpdates: String? = null,
        @SerializedName("c_name") var cName: String? = null,
        @SerializedName("campaign_id") var campaignId: String? = null,
        @SerializedName("utm_source") var utmSource: String? = null
)
