/*
 * Applies each state of the device-list request to the change screen. Loading shows the activity's
 * loading dialog unless it is already showing. Success hides the dialog and stores the list. Error
 * hides the dialog and reports the code with the server message.
 */
package app.callbacks

import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.home.primarydevice.model.UserDeviceListResponse
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeActivity

class ChangeDeviceListObserver(val activity: PrimaryDeviceChangeActivity) : Function1<Resource<UserDeviceListResponse?>, Unit> {
    override fun invoke(it: Resource<UserDeviceListResponse?>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                activity.hideLoading()
                // If the response or its list is missing, deviceList becomes null rather than an
                // empty list.
                val deviceList = it.data?.data
                activity.deviceList = deviceList
            }
            ResultState.LOADING -> {
                activity.loadingDialog?.let { dialog ->
                    if (!dialog.isShowing) dialog.show()
                }
            }
            ResultState.ERROR -> {
                activity.hideLoading()
                activity.showError(it.errorCode, it.data?.message)
            }
            else -> {}
        }
    }

}
