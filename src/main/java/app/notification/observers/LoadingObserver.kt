/*
 * Turns a loading flag into the notification screen's loader state: true shows the loader once and
 * marks a refresh, false ends the refresh.
 */
package app.notification.observers

import com.nordavex.app.notification.ui.NotificationActivity

class LoadingObserver(private val activity: NotificationActivity) {
    operator fun invoke(it: Boolean) {
        if (it){
            if (!activity.loadingHelper.isShowing) {
               activity. loadingHelper.show()
                activity.isRefreshing = true
            }
        }else{
            NotificationActivity.finishRefresh(activity)
        }
    }
}
