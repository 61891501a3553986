/*
 * Observes the result of marking a notification read, and is written as a function type so it can
 * be passed wherever a callback on a nullable Resource is expected. Success updates the list in
 * place and opens the notification, error ends the refresh and shows the error, and loading shows
 * the loader once.
 */
package app.notification.observers

import com.nordavex.app.notification.ui.NotificationActivity
import app.utils.showError
import notification.read.UpdateNotificationReadResponse
import app.core.resource.Resource
import app.core.resource.ResultState

class ResultObserver (private val activity: NotificationActivity): (Resource<UpdateNotificationReadResponse>?) -> Unit {
    override fun invoke(it: Resource<UpdateNotificationReadResponse>?) {
        it?.let { resource ->
            when(resource.status){
                ResultState.SUCCESS->{
                    NotificationActivity.finishRefresh(activity)
                    // Updates the read flag locally by matching the id of viewModel.selectedNotification,
                    // instead of reloading the list, then opens that notification's target.
                    activity.notifications.forEach { notification->
                        if (notification.id == activity.viewModel.selectedNotification?.id){
                            notification.isRead = true
                        }
                    }
                    // Needed because isRead was changed on the same list objects the adapter
                    // holds, and the adapter cannot detect that change by itself.
                    activity.adapter.notifyDataSetChanged()
                    NotificationActivity.openNotificationTarget(activity)
                }
                ResultState.ERROR->{
                    // Any exception thrown while reporting the error is caught and printed rather
                    // than thrown out of the observer.
                    try {
                        NotificationActivity.finishRefresh(activity)
                        val code= resource.errorCode
                        val message = resource.data?.raws?.errorMessage
                        showError(activity, code, message)
                    }catch (err:Exception){
                        err.printStackTrace()
                    }
                }
                ResultState.LOADING->{
                    if (!activity.loadingHelper.isShowing) {
                       activity. loadingHelper.show()
                        activity.isRefreshing = true
                    }
                }
                else -> {}
            }
        }
    }

}
