/*
 * Tracks the save started by IntendDialogFragment's button and drives its loading dialog. Success
 * closes the loading dialog, then the picker, then runs onSuccessCallback. An error closes the
 * loading dialog and shows the error but leaves the picker open, so the user can choose again and
 * retry.
 */
package app.scholarship.ui

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showFragmentError

class SubmitResultObserver(private val fragment: IntendDialogFragment) :
    (Resource<out MessageResponse?>) -> Unit {
    override fun invoke(resource: Resource<out MessageResponse?>) {
        when (resource.status) {
            ResultState.LOADING -> {
                // Shows the loading dialog only when one exists and is hidden, so repeated LOADING
                // states do not show it twice.
                if (fragment.loadingDialog?.isShowing?.not() == true) {
                    fragment.loadingDialog?.show()
                }
            }
            ResultState.SUCCESS -> {
                fragment.loadingDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }

                // The picker is dismissed before the callback runs.
                fragment.dialog?.dismiss()
                fragment.onSuccessCallback()

            }
            ResultState.ERROR -> {
                fragment.loadingDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }

                showFragmentError(fragment, resource.errorCode, resource.data?.error_message)

            }
            else -> {

            }
        }
    }
}
