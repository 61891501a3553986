/*
 * Turns each state of the add-primary-device request into UI actions on the first-time screen.
 * Loading shows the loader, and success and error dismiss it first. A success that carries a
 * success message returns the device name to the calling screen with result code 500 and closes
 * this one. An error code of 400 opens the change screen for request 200, and other errors go to
 * showError. Every success with data and every error is reported to trackPrimaryDeviceSelect, with
 * true or false.
 */
package app.callbacks

import android.content.Intent
import app.analytics2.trackPrimaryDeviceSelect
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeDiscActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity
import primarydevice.AddPrimaryDeviceResponse

class FirstTimeDeviceChangeObserver(private val activity: PrimaryDeviceFirstTimeActivity) : Function1<Resource<AddPrimaryDeviceResponse>, Unit> {
    override fun invoke(resource: Resource<AddPrimaryDeviceResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.dismissLoader()
                // The tracking call below runs whenever data is present, even when no success
                // message came back and the screen stays open.
                resource.data?.let {
                    val successMessage = it.raws.successMessage
                    if (successMessage != null) {
                        // Hand the chosen device name back to the caller
                        val returnIntent = Intent()
                        returnIntent.putExtra("deviceName", activity.deviceName)
                        activity.setResult(500, returnIntent)
                        activity.finish()
                    }
                    trackPrimaryDeviceSelect(activity, true)
                }
            }

            ResultState.LOADING -> {
                activity.showLoader()
            }

            ResultState.ERROR -> {
                activity.dismissLoader()
                val errorCode = resource.errorCode
                // A null error code takes the elvis branch, which passes null as the code to
                // showError.
                errorCode?.let {
                    if (it == 400) {
                        val intent =
                                Intent(activity, PrimaryDeviceChangeDiscActivity::class.java)
                        intent.putExtra("deviceUid", activity.deviceUid)
                        intent.putExtra("deviceName", activity.deviceName)
                        activity.startActivityForResult(intent, 200)
                    } else {
                        val errorMessage =
                                resource.data?.raws?.errorMessage
                        showError(activity, it, errorMessage)
                    }
                } ?: let {
                    val errorMessage =
                            resource.data?.raws?.errorMessage
                    showError(activity, null, errorMessage)
                }
                trackPrimaryDeviceSelect(activity, false)
            }

            else -> {}
        }
    }
}
