package notification.content

import android.content.Intent
import androidx.core.app.NotificationCompat
import pushmodel.NotificationPayload

/** Values used while building a notification. */
internal class NotificationBundle(
    val payload: NotificationPayload,
    val notificationBuilder: NotificationCompat.Builder,
    clickIntent: Intent,
    val notificationId: Int
)
