/*
 * Feeds the device-list request into the first-time screen. Loading shows the loader, success
 * stores the list in activity.devices, and an error shows the code and message through showError.
 * Success and error both dismiss the loader first.
 */
package app.callbacks

import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.home.primarydevice.model.DeviceListResponse
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity

class FirstTimeDeviceListObserver(private val activity: PrimaryDeviceFirstTimeActivity) :
    Function1<Resource<DeviceListResponse>, Unit> {
    override fun invoke(resource: Resource<DeviceListResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.dismissLoader()
                // The stored list becomes null when data or raws is missing, and it replaces any
                // earlier list.
                activity.devices = resource.data?.raws?.data
            }
            ResultState.LOADING -> {
                activity.showLoader()
            }

            ResultState.ERROR -> {
                activity.dismissLoader()
                val errorCode = resource.errorCode
                val errorMessage = resource.data?.raws?.errorMessage
                showError(activity, errorCode, errorMessage)
            }

            else -> {}
        }
    }
}
