/*
 * Turns each referral share response state into UI actions on the fragment. LOADING shows the
 * loader, SUCCESS hides it and runs the fragment's share flow, and ERROR hides it and shows an
 * error built from the response's error code and message.
 */
package app.dialog2

import app.core.resource.ResultState
import app.core.resource.Resource
import app.referral2.ReferralShareResponse
import app.utils.showError

class ReferralResponseHandler(referralDialogFragmentFragment: ReferralDialogFragment) :
    Function1<Resource<ReferralShareResponse>, Unit> {
    private val fragment = referralDialogFragmentFragment

    override fun invoke(responseBody: Resource<ReferralShareResponse>) {
        when (responseBody.status) {
            ResultState.SUCCESS -> {
                fragment.apply {
                    hideLoader()
                    shareReferral()
                }
            }
            ResultState.ERROR -> {
                fragment.apply {
                    hideLoader()
                    activity?.let {
                        val errorCode = responseBody.errorCode
                        // Either the data or its raws may be null, and then showError receives a
                        // null message.
                        val errorMessage = responseBody.data?.raws?.error_message
                        showError(it, errorCode, errorMessage)
                    }
                }
            }
            ResultState.LOADING -> {
                fragment.apply {
                    // The comparison with false skips a null loader and one that is already
                    // showing, so repeated LOADING states show it only once.
                    if (loadingDialog?.isShowing == false)
                        loadingDialog?.show()
                }
            }
            else -> {
            }
        }
    }
}
