/*
 * Takes the permissions result for the get-cash screen and chooses the next step. On success it
 * stores the response data in the fragment's cacheStore. Then, if the activity is not destroyed,
 * it checks whether GPS is enabled. Without GPS it shows a location dialog. With GPS it reads
 * reKycStatus from the static cachedResponse and either shows the appPreferences sheet or calls
 * fetchPaymentChannelInfo. Errors show message and errorMessage, each one if present, and all
 * other states are ignored.
 */
package app.clicklisteners

import android.content.Context
import android.location.LocationManager
import api.GetAllPermissionsResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog2.ProfileDialogHelper
import app.utils.showFragmentError
import kotlin.jvm.internal.Lambda
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.getcash.ui.GetCashLocationCallback

class GetCashDataObserver(
    private val getCashFragment: GetCashFragment
) : Lambda<Unit>(1), (Resource<GetAllPermissionsResponse>?) -> Unit {

    override fun invoke(resource: Resource<GetAllPermissionsResponse>?) {
        // A null value is ignored entirely.
        if (resource == null) return
        when (resource.status) {
            ResultState.SUCCESS -> {
                resource.data?.data?.run {
                    // cacheStore is set before any activity check, so it is stored even when the
                    // activity is already destroyed.
                    getCashFragment.cacheStore = this
                    if (!getCashFragment.requireActivity().isDestroyed) {
                        // locationManager is reassigned on every success, and the !! on the next
                        // line depends on this assignment.
                        getCashFragment.locationManager = getCashFragment.requireActivity()
                            .getSystemService(Context.LOCATION_SERVICE) as LocationManager

                        if (getCashFragment.locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            val status = GetCashFragment.cachedResponse?.raws?.data?.reKycStatus

                            // If there is no cached status, including when cachedResponse itself
                            // is null, the flow goes straight to fetching payment channel info.
                            if (status == null) {
                                getCashFragment.fetchPaymentChannelInfo()
                                return@run
                            }

                            // Statuses y, d, p or c, in either case, open the GetStarted sheet
                            // instead. For example, "P" shows the sheet, while "n" fetches payment
                            // info. If appPreferences is null, nothing happens.
                            if (status.equals("y", true) ||
                                status.equals("d", true) ||
                                status.equals("p", true) ||
                                status.equals("c", true)
                            ) {
                                getCashFragment.appPreferences?.show(getCashFragment.childFragmentManager, "GetStarted")
                                return@run
                            }

                            getCashFragment.fetchPaymentChannelInfo()
                            return@run
                        }

                        // This line is reached only when GPS is off. The dialog gets a
                        // GetCashLocationCallback that wraps this fragment.
                        ProfileDialogHelper(getCashFragment.requireActivity()).showLocationDialog(GetCashLocationCallback(getCashFragment))

                    }
                }
            }
            ResultState.ERROR -> {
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
