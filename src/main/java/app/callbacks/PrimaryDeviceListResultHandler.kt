/*
 * Moves PrimaryDeviceListActivity through the states of an add-primary-device request. Loading
 * shows the loader only if it is not already showing, and success and error dismiss it only if it
 * is showing; a null loader is skipped. A successful response with a body records a successful
 * selection, returns the chosen device name under result code 500 and finishes. An error shows the
 * body's error message and records a failed selection.
 */
package app.callbacks

import android.content.Intent
import kotlin.jvm.internal.Lambda
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceListActivity
import app.analytics2.trackPrimaryDeviceSelect
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import primarydevice.AddPrimaryDeviceResponse

class PrimaryDeviceListResultHandler(private val activity: PrimaryDeviceListActivity) :
    Lambda<Unit>(1), Function1<Resource<AddPrimaryDeviceResponse>, Unit> {
    override fun invoke(resource: Resource<AddPrimaryDeviceResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.loader?.apply {
                    if (isShowing)
                        dismiss()
                }
                // A success with a null body only dismisses the loader and leaves the activity
                // open.
                resource.data?.let {
                    trackPrimaryDeviceSelect(activity, true)
                    val resultIntent = Intent()
                    resultIntent.putExtra("deviceName", activity.deviceName)
                    activity.setResult(500, resultIntent)
                    activity.finish()
                }
            }
            ResultState.LOADING -> {
                activity.loader?.apply {
                    if (!isShowing)
                        show()
                }
            }
            ResultState.ERROR -> {
                activity.loader?.apply {
                    if (isShowing)
                        dismiss()
                }
                activity.showError(resource.errorCode, resource.data?.raws?.errorMessage)
                trackPrimaryDeviceSelect(activity, false)
            }
        }
    }
}
