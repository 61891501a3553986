/*
 * Turns each state of the save-primary-device request into UI on the change screen. Loading shows
 * the loading dialog unless it is already up. Success hides the dialog and shows a non-cancelable
 * popup with the success message. Error hides the dialog and then either logs the user out or
 * shows a popup about the existing primary device.
 */
package app.callbacks

import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog2.ErrorPopupHelper
import app.devicepopup.DevicePopupHelper
import app.utils.LogoutHelper
import com.nordavex.app.R
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeActivity
import primarydevice.SavePrimaryDeviceResponse

class ChangeRawsObserver (val activity: PrimaryDeviceChangeActivity): Function1<Resource<SavePrimaryDeviceResponse?>, Unit> {
    override fun invoke(it: Resource<SavePrimaryDeviceResponse?>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                activity.hideLoading()
                it.data?.apply {
                    ErrorPopupHelper().showNonCancelableError(
                        activity,
                        raws.successMessage,
                        activity.getString(R.string.done_)
                    )
                }
            }
            ResultState.LOADING -> {
                activity.loadingDialog?.let { dialog ->
                    if (!dialog.isShowing) dialog.show()
                }
            }
            ResultState.ERROR -> {
                activity.hideLoading()
                when (it.errorCode) {
                    // A 403 logs the user out with the session-out message. Every other code falls
                    // through to the device popup.
                    403 ->
                        LogoutHelper().logout(activity, activity.getString(R.string.session_out))
                    else -> {
                        // If the error body has no raws or data, nothing is shown beyond hiding
                        // the dialog.
                        it.data?.raws?.data?.apply {
                            DevicePopupHelper().showPrimaryDevicePopup(activity, deviceName, deviceAddedTimestamp)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
