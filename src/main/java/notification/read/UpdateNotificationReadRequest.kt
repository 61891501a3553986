package notification.read

import java.util.TimeZone
import wi.b_2

/**
 * The timezone defaults to the device zone ID, read once when the request is built.
 */
data class UpdateNotificationReadRequest(
    @b_2("notification_id") val notificationId: String?,
    @b_2("pass_key") val passKey: String?,
    @b_2("timezone") val timezone: String = TimeZone.getDefault().id,
    @b_2("user_id") val userId: String?
)
