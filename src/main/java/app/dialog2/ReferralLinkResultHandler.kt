package app.dialog2

import app.core.resource.Resource
import app.core.resource.ResultState
import app.referral2.UserReferralLinkResponse
import app.utils.showError

/**
 * Result of the referral-link request that LinkLoadedHandler sends for the popup. The popup's
 * loader shows while loading; a success keeps the returned link and message and shares them; an
 * error hides the loader and shows the server's message.
 */
class ReferralLinkResultHandler(private val fragment: ReferralDialogFragment) :
    (Resource<UserReferralLinkResponse>) -> Unit {
    override fun invoke(res: Resource<UserReferralLinkResponse>) {
        when (res.status) {
            ResultState.LOADING -> fragment.loadingDialog?.run { if (!isShowing) show() }
            ResultState.SUCCESS -> {
                fragment.hideLoader()
                res.data?.raws?.data?.dataSet?.let { dataSet ->
                    fragment.referralLink = dataSet.referralLink
                    fragment.referralMessage = dataSet.referralMessage
                }
                fragment.shareReferral()
            }
            ResultState.ERROR -> {
                fragment.hideLoader()
                fragment.activity?.let { showError(it, res.errorCode, res.data?.raws?.error_message) }
            }
            else -> {}
        }
    }
}
