/*
 * Handles the primary-device check on the first-time screen and picks the next step. On success it
 * copies contactThreshold into extraValue and previousPrimary into extraLabel. Then, only while
 * online, it either calls addPrimaryDevice or opens the owned-device screen for request 200.
 * Errors follow the same pattern as the add request: code 400 opens the change screen, and
 * anything else goes to showError. Nothing is tracked here.
 */
package app.callbacks

import android.content.Intent
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.isOnline
import app.utils.showError
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeDiscActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceOwnedActivity
import com.nordavex.app.network.apicall.Constant
import primarydevice.CheckPrimaryDeviceResponse

class FirstTimeTierObserver(private val activity: PrimaryDeviceFirstTimeActivity) :
    Function1<Resource<CheckPrimaryDeviceResponse>, Unit> {
    override fun invoke(resource: Resource<CheckPrimaryDeviceResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.dismissLoader()
                resource.data?.let {
                    activity.extraValue = it.raws.data.contactThreshold
                    activity.extraLabel = it.raws.data.previousPrimary
                    // When offline, the values are stored and the loader is dismissed, but no next
                    // step starts.
                    if (isOnline(activity)) {
                        // addPrimaryDevice runs directly when extraLabel matches Constant.D or
                        // totalCount is "0", both compared ignoring case. A null totalCount does
                        // not match.
                        if (Constant.D.equals(
                                        activity.extraLabel,
                                ignoreCase = true
                            )|| "0".equals(activity.totalCount,ignoreCase = true)
                        ) {
                            activity.addPrimaryDevice()
                        } else {
                            // Only a contactThreshold matching Constant.E leads to the
                            // owned-device screen. For example, with extraLabel not matching D,
                            // totalCount "3" and extraValue matching E, the screen opens; any
                            // other extraValue adds the device.
                            if (Constant.E.equals(
                                            activity.extraValue,
                                    ignoreCase = true
                                )
                            ) {
                                val intent =
                                        Intent(activity, PrimaryDeviceOwnedActivity::class.java)
                                intent.putExtra("deviceUid", activity.deviceUid)
                                intent.putExtra("deviceName", activity.deviceName)
                                activity.startActivityForResult(intent, 200)
                            } else activity.addPrimaryDevice()
                        }
                    }
                }
            }

            ResultState.LOADING -> {
                activity.showLoader()
            }

            ResultState.ERROR -> {
                activity.dismissLoader()
                val errorCode = resource.errorCode
                // A null error code falls to the elvis branch and shows the message without a
                // code.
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
            }

            else -> {}
        }
    }
}
