/*
 * Turns each state of the add-primary-device request into UI actions on the change-list screen. A
 * success carrying a success message returns the device name with result code 500 and closes the
 * screen. An error code of 400 opens the change screen for request 200, passing selectedDeviceUid.
 * Other errors go to showError. Every success with data and every error is reported to
 * trackPrimaryDeviceSelect.
 */
package app.callbacks

import android.content.Intent
import app.analytics2.trackPrimaryDeviceSelect
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeDiscActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeListActivity
import primarydevice.AddPrimaryDeviceResponse

class PrimaryDeviceChangeListObserver(private val activity: PrimaryDeviceChangeListActivity) :
    Function1<Resource<AddPrimaryDeviceResponse>, Unit> {
    override fun invoke(resource: Resource<AddPrimaryDeviceResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.dismissLoader()
                resource.data?.let {
                    val successMessage = it.raws.successMessage
                    if (successMessage != null) {
                        // Hand the chosen device name back to the caller
                        val returnIntent = Intent()
                        returnIntent.putExtra("deviceName",activity.deviceName)
                        activity.setResult(500, returnIntent)
                        activity.finish()
                    }
                    // Tracking runs whenever data is present, even without a success message.
                    trackPrimaryDeviceSelect(activity, true)
                }
            }

            ResultState.LOADING -> {
                // The loader is shown directly, and only when it exists and is not already on
                // screen, so repeated loading states do not show it twice.
                val loader = activity.loader
                if(loader != null && !loader.isShowing)
                    loader.show()
            }

            ResultState.ERROR -> {
                activity.dismissLoader()
                val errorCode = resource.errorCode
                // A null error code takes the elvis branch and shows the message with no code.
                errorCode?.let {
                    if (it == 400) {
                        val intent = Intent(activity, PrimaryDeviceChangeDiscActivity::class.java)
                        intent.putExtra("deviceUid", activity.selectedDeviceUid)
                        intent.putExtra("deviceName", activity.deviceName)
                        activity.startActivityForResult(intent, 200)
                    } else {
                        val errorMessage =
                            resource.data?.raws?.errorMessage
                        showError(activity, it, errorMessage)
                    }
                } ?: let {
                    val errorMessage =  resource.data?.raws?.errorMessage
                    showError(activity, null, errorMessage)
                }
                trackPrimaryDeviceSelect(activity, false)
            }

            else -> {}
        }
    }
}
