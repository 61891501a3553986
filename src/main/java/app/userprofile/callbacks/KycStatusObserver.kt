/*
 * Reacts to the re-KYC status load on the user profile screen. On success with a non-null status,
 * it updates the header icon through DialogHelper and stores the response in the static
 * GetCashFragment.cachedResponse. It then picks a follow-up by status: y, d or p show
 * DialogHelper's dialog, c adds a DatePickerDialogFragment, and any other status shows nothing.
 * Loading and error toggle the activity's progress, and errors go to showError with the server
 * message.
 */
package app.userprofile.callbacks

import androidx.fragment.app.FragmentManager
import app.jaltevio.ReKycData
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog2.DatePickerDialogFragment
import app.utils.DialogHelper
import app.utils.showError
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.userprofile.ui.UserProfileActivity

class KycStatusObserver(
    private val activity: UserProfileActivity,
    private val fragmentManager: FragmentManager
) : Function1<Resource<ReKycData?>, Unit> {

    override fun invoke(json: Resource<ReKycData?>) {
        when (json.status) {
            ResultState.SUCCESS -> {
                json.data?.let { b ->
                    if (b.raws?.data?.reKycStatus != null) {
                        val dialogHelper = DialogHelper(b)
                        activity.binding?.includedHeader?.icon?.let {
                            dialogHelper.updateIcon(it, true)
                        }
                        // The cache is written on every successful status, even when no dialog is
                        // shown.
                        GetCashFragment.cachedResponse = b
                        val status = b.raws?.data?.reKycStatus
                        // The status dialog and the "c" fragment are shown at most once per activity
                        if ("y".equals(status, ignoreCase = true) ||
                            "d".equals(status, ignoreCase = true) ||
                            "p".equals(status, ignoreCase = true)
                        ) {
                            if (!activity.reKycDialogShown) {
                                dialogHelper.showDialog(activity.supportFragmentManager)
                                activity.reKycDialogShown = true
                            }
                        } else if ("c".equals(b.raws?.data?.reKycStatus, ignoreCase = true)) {
                            if (!activity.reKycDialogShown) {
                                // This dialog goes through the observer's own fragmentManager,
                                // while the status dialog uses the activity's
                                // supportFragmentManager.
                                val fm = fragmentManager.beginTransaction()
                                fm.add(DatePickerDialogFragment(), "tag")
                                fm.commit()
                            }
                            activity.reKycDialogShown = true
                        }
                    }
                }
                UserProfileActivity.hideProgress(activity)
            }

            ResultState.LOADING -> UserProfileActivity.showProgress(activity)

            ResultState.ERROR -> {
                UserProfileActivity.hideProgress(activity)
                showError(activity, json.errorCode, json.data?.raws?.errorMessage)
            }

            else -> {}
        }
    }
}
