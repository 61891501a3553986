/*
 * Reacts to each state of the referral link request for ReferralDialogFragment and writes the
 * results back into that fragment's fields. On success it hides the loader and stores the status
 * and link. Only if linkReceived is set does it then clear the flag, store the message and start
 * observing the referral event. Errors hide the loader and are reported, and loading shows the
 * dialog once.
 */
package app.dialog2

import kotlin.jvm.internal.Lambda
import app.referral2.UserReferralLinkResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError

internal class ResultObserver(private val _arg: ReferralDialogFragment) :
    Lambda<Unit>(1), Function1<Resource<UserReferralLinkResponse>, Unit> {
    override fun invoke(resource: Resource<UserReferralLinkResponse>) {
        val outer = _arg
        when (resource.status) {
            ResultState.SUCCESS -> {
                outer.hideLoader()
                outer.dataStatus = resource.data?.raws?.data?.dataSet?.status
                // A status of NA in any case ends with an empty link. A null status, for example
                // from a missing dataSet, is not NA, so processing goes on.
                if ("NA".equals(outer.dataStatus, ignoreCase = true)) {
                    outer.referralLink = ""
                    return
                }
                outer.referralLink = resource.data?.raws?.data?.dataSet?.referralLink
                if (!outer.linkReceived) {
                    return
                }
                // Clearing the flag first means a later success does not register another observer
                // unless linkReceived is set again.
                outer.linkReceived = false
                outer.referralMessage = resource.data?.raws?.data?.dataSet?.referralMessage
                outer.referralViewModel.reset()
                outer.referralViewModel.referralEvent
                    .observe(outer, ReferralDialogFragment.ObserverWrapper(ReferralResponseHandler(outer)))
            }
            ResultState.ERROR -> {
                outer.hideLoader()
                val activity = outer.activity
                // Errors are shown only while the fragment is attached to an activity.
                if (activity != null) {
                    val errorCode = resource.errorCode
                    val response = resource.data
                    showError(activity, errorCode, (response?.raws)?.error_message)
                }
                return
            }
            ResultState.LOADING -> {
                val yourDialog = outer.loadingDialog
                if (yourDialog != null && !yourDialog.isShowing) {
                    yourDialog.show()
                    return
                }
                return
            }
            else -> return
        }
    }
}
