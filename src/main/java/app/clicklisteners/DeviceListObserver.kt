/*
 * Turns a device-list result for the get-cash screen into a launch of one of two device
 * activities, or into error messages. On success it looks at the list inside the response. With
 * more than one entry it opens the list activity and sends the whole list as a Serializable extra.
 * With exactly one entry it opens the first-time activity without the list. Both launches pass the
 * fragment's referenceId under the key "totalCount" and go through the fragment's primaryLauncher,
 * so any result comes back to the fragment.
 */
package app.clicklisteners

import android.content.Intent
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import kotlin.jvm.internal.Lambda
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.primarydevice.model.UserDeviceListResponse
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceListActivity
import java.io.Serializable

class DeviceListObserver(private val getCashFragment: GetCashFragment) :
    Lambda<Unit>(1), (Resource<UserDeviceListResponse>) -> Unit {

    override fun invoke(resource: Resource<UserDeviceListResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {

                // A null or empty list launches nothing, so the screen stays as it is with no
                // feedback.
                resource.data?.data?.run {
                    if (this.size > 1) {
                        val intent = Intent(
                            getCashFragment.requireActivity(),
                            PrimaryDeviceListActivity::class.java
                        )
                        // The cast fails at run time if the list's concrete type does not
                        // implement Serializable.
                        intent.putExtra(
                            "parseDeviceListData",
                            this as Serializable
                        )
                        intent.putExtra("totalCount", getCashFragment.referenceId)
                        getCashFragment.primaryLauncher.launch(intent)
                    } else if (this.size == 1) {
                        val intent = Intent(
                            getCashFragment.requireActivity(),
                            PrimaryDeviceFirstTimeActivity::class.java
                        )
                        intent.putExtra("totalCount", getCashFragment.referenceId)
                        getCashFragment.primaryLauncher.launch(intent)
                    }
                }

            }
            ResultState.ERROR -> {
                // message and errorMessage are checked separately, so a response that carries both
                // calls showFragmentError twice.
                resource.data?.message?.let {
                    getCashFragment
                            .showFragmentError(resource.errorCode, it)
                }

                resource.data?.errorMessage?.let {
                    getCashFragment
                            .showFragmentError(resource.errorCode, it)
                }
            }
            else -> {
                //do nothing
            }
        }
    }
}
