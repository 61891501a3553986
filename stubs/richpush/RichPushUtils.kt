// Stand-in for the MoEngage rich-notification SDK's helpers (the app's copy of the SDK internals names
// it richpush.RichPushUtils; the vendor SDK is not served by any registry here). Cancelling a timer
// records the notification id ("MOE_NOTIFICATION_ID") as cancelled so it can be read back; the stand-in
// schedules no alarms.
package richpush

import android.content.Context
import android.os.Bundle
import sdk.SdkInstance

object RichPushUtils {
    private val cancelledTimers = LinkedHashSet<Int>()

    @JvmStatic
    fun cancelTimer(context: Context, extras: Bundle, sdkInstance: SdkInstance) {
        val notificationId = extras.getInt("MOE_NOTIFICATION_ID")
        synchronized(cancelledTimers) { cancelledTimers.add(notificationId) }
        sdkInstance.logger.log { "RichPush_RichPushUtils cancelTimer() : notification: $notificationId" }
    }

    @JvmStatic
    fun isTimerCancelled(notificationId: Int): Boolean = synchronized(cancelledTimers) { cancelledTimers.contains(notificationId) }
}
