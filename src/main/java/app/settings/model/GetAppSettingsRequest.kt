package app.settings.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for the user's app settings on this device.
 */
data class GetAppSettingsRequest(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("device_id") val deviceId: String?
)
