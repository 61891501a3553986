/*
 * Applies a fetched notification response to the activity and its adapter; a null response changes
 * nothing.
 */
package app.notification.observers

import com.nordavex.app.notification.ui.NotificationActivity
import app.profile.GetAllNotificationsResponse

class NotificationsObserver(private val activity: NotificationActivity) {
    operator fun invoke(it: GetAllNotificationsResponse?)  {
        it?.let {response->
            activity.binding.setPresenter(response)
            val notifications = response.notifications.toMutableList()
            // This runs before the assignment below, so activity.notifications is still the old
            // list: 20 items after 10 gives false, 25 gives true, and 20 after 20 gives true.
            activity.isLoadingMore = notifications.size.rem(10) != 0 || notifications.size == activity.notifications.size
            activity.notifications = notifications
            activity.adapter.items = activity.notifications
            activity.adapter.notifyDataSetChanged()
        }
    }
}
