package app.settings.model

import com.google.gson.annotations.SerializedName

/**
 * Saves one app setting (e.g. settingType "whatsapp") with its values, for this user and device.
 */
data class SaveAppSettingsRequest(
    @SerializedName("settings") val settings: ArrayList<Item>,
    @SerializedName("setting_id") val settingId: Int,
    @SerializedName("setting_type") val settingType: String,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("device_model") val deviceModel: String?,
    @SerializedName("ip_address") val ipAddress: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("consent") val consent: String
) {
    data class Item(
        @SerializedName("value") val value: Boolean
    )
}
