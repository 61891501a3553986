/*
 * Gson request body that marks a notification as read. timezone defaults to the device's default
 * time zone id when the caller does not pass one.
 */
package notification.read

import java.util.TimeZone
import com.google.gson.annotations.SerializedName

data class UpdateNotificationReadRequest(
    @SerializedName("notification_id") val notificationId: String?,
    @SerializedName("pass_key") val passKey: String?,
    @SerializedName("timezone") val timezone: String = TimeZone.getDefault().id,
    @SerializedName("user_id") val userId: String?
)
