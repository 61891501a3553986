/*
 * Handles the loading, success and error states of a save-primary-device request for
 * PrimaryDeviceFirstTimeActivity. Loading shows the activity's loader, while success and error
 * first dismiss it. On success with a body, a non-cancelable popup shows the server's success
 * message with a done label. On error, a 403 logs the user out; any other error with device data
 * in its body shows that device's name and added timestamp in a popup.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda
import com.nordavex.app.R
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.LogoutHelper
import primarydevice.SavePrimaryDeviceResponse
import app.dialog2.ErrorPopupHelper
import app.devicepopup.DevicePopupHelper

class PrimaryDeviceFirstTimeResultHandler(private val activity: PrimaryDeviceFirstTimeActivity) :
    Lambda<Unit>(1), Function1<Resource<SavePrimaryDeviceResponse>, Unit> {
    override fun invoke(resource: Resource<SavePrimaryDeviceResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.dismissLoader()
                resource.data?.let {
                    ErrorPopupHelper().showNonCancelableError(
                        activity,
                        it.raws.successMessage,
                        activity.getString(R.string.done_)
                    )
                }
            }
            ResultState.LOADING -> {
                activity.showLoader()
            }
            ResultState.ERROR -> {
                activity.dismissLoader()
                // 403 means the session has expired
                if (resource.errorCode == 403) {
                    LogoutHelper().logout(activity, activity.getString(R.string.session_out))
                } else {
                    // Nothing is shown when the error body, its raws or its data is null, so such
                    // an error only dismisses the loader.
                    resource.data?.raws?.data?.let {
                        DevicePopupHelper().showPrimaryDevicePopup(
                            activity,
                            it.deviceName,
                            it.deviceAddedTimestamp
                        )
                    }
                }
            }
        }
    }
}
