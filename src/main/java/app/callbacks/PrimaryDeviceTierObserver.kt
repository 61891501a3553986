/*
 * Decides the next step on the change-list screen from the primary-device check, using the
 * isEligibleTier value given at construction. Success stores contactThreshold on the activity,
 * then either calls proceedToNext or opens the owned-device screen for request 200. There is no
 * online check in this flow. Loading shows the existing loader once. Errors open the change screen
 * on code 400 and call showError otherwise.
 */
package app.callbacks

import android.content.Intent
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeDiscActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeListActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceOwnedActivity
import com.nordavex.app.network.apicall.Constant
import primarydevice.CheckPrimaryDeviceResponse

class PrimaryDeviceTierObserver(
    private val activity: PrimaryDeviceChangeListActivity,
    private val isEligibleTier: String
) : Function1<Resource<CheckPrimaryDeviceResponse>, Unit> {
    override fun invoke(resource: Resource<CheckPrimaryDeviceResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.dismissLoader()
                resource.data?.let {
                    val eligibleTier = isEligibleTier
                    activity.contactThreshold = it.raws.data.contactThreshold
                    val previousPrimary = it.raws.data.previousPrimary
                    // If either previousPrimary or the tier matches Constant.D, ignoring case, the
                    // flow goes straight to proceedToNext.
                    if (Constant.D.equals(previousPrimary, ignoreCase = true) || Constant.D.equals(
                            eligibleTier,
                            ignoreCase = true
                        )
                    ) {
                        activity.proceedToNext()
                    } else {
                        // Only a contactThreshold matching Constant.E opens the owned-device
                        // screen. For example, with previousPrimary and tier both not matching D
                        // and a threshold matching E, the screen opens; any other threshold
                        // proceeds.
                        if (Constant.E.equals(
                                activity.contactThreshold,
                                ignoreCase = true
                            )
                        ) {
                            val intent =
                                Intent(activity, PrimaryDeviceOwnedActivity::class.java)
                            intent.putExtra("deviceUid", activity.deviceUid)
                            intent.putExtra("deviceName", activity.deviceName)
                            activity.startActivityForResult(intent, 200)
                        } else activity.proceedToNext()
                    }
                }
            }

            ResultState.LOADING -> {
                val loader = activity.loader
                // The show call is skipped when the loader is absent or already visible.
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
                        intent.putExtra("deviceUid", activity.deviceUid)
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
            }

            else -> {}
        }
    }
}
