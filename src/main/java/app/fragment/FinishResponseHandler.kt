/*
 * Drives BankDetailsFragment's progress dialog from a MessageResponse result and closes
 * businessActivity once the request succeeds.
 */
package app.fragment

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showFragmentError
import app.utils.showToast

internal class FinishResponseHandler(
    private val owner: BankDetailsFragment
) : Function1<Resource<out MessageResponse?>, Unit> {
    override fun invoke(it: Resource<out MessageResponse?>) {
        when (it.status) {
            ResultState.LOADING -> owner.activityHelper?.show()
            ResultState.SUCCESS -> {
                owner.activityHelper?.dismiss()
                owner.businessActivity?.finish()
            }
            // The dialog is dismissed before any message is shown, so it does not stay over a
            // toast.
            ResultState.ERROR -> {
                owner.activityHelper?.dismiss()
                // A 403 goes to showFragmentError with an empty message, while other codes are
                // shown as toasts built from the response data.
                if (it.errorCode != 403) {
                    // For 409 only message is toasted; other codes toast message and then
                    // error_message, so two toasts may appear one after the other.
                    if (it.errorCode == 409) {
                        it.data?.message?.let { msg -> owner.businessActivity?.showToast(msg) }
                    } else {
                        it.data?.message?.let { msg -> owner.businessActivity?.showToast(msg) }
                        it.data?.error_message?.let { msg ->
                            owner.businessActivity?.showToast(
                                msg
                            )
                        }
                    }
                } else owner.showFragmentError(it.errorCode, "")
            }
            else -> {}
        }
    }
}
