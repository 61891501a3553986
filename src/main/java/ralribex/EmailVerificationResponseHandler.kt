/*
 * Reacts to each state of an email verification request by switching which of the dialog's views
 * is visible: the progress view while loading, the root layout on success, and neither on error.
 * All view updates go through a nullable binding, so they are skipped when the binding is null. On
 * error, a 403 dismisses the dialog before the error is reported.
 */
package ralribex

import android.view.View
import androidx.core.view.isVisible
import app.core.resource.Resource
import app.core.resource.ResultState
import app.email.EmailResponseModel
import app.utils.showFragmentError
import app.utils.showToast

class EmailVerificationResponseHandler(val dialog: EmailVerificationDialog) : (Resource<EmailResponseModel>) -> Unit {
    override fun invoke(resource: Resource<EmailResponseModel>) {
        val binding = dialog.binding
        when (resource.status) {
            ResultState.LOADING -> {
                binding?.cslRootLayout?.visibility = View.INVISIBLE
                binding?.contentLayout?.visibility = View.INVISIBLE
                binding?.progressView?.isVisible = true
            }
            ResultState.SUCCESS -> {
                binding?.progressView?.isVisible = false
                binding?.contentLayout?.visibility = View.INVISIBLE
                binding?.cslRootLayout?.isVisible = true
                // Only the presence of the success message matters here; its text is unused, so a
                // success response without one updates the views but shows no toast.
                resource.data?.raws?.successMessage?.let {
                    dialog.showCurrentEmail()
                    showToast(dialog.requireContext(), "Email verification link sent successfully")
                }
            }
            ResultState.ERROR -> {
                binding?.cslRootLayout?.isVisible = false
                binding?.progressView?.isVisible = false
                binding?.contentLayout?.visibility = View.INVISIBLE
                val errorCode = resource.errorCode
                // The dialog is dismissed first, and showFragmentError still receives it together
                // with the code and the server message.
                if (errorCode == 403) {
                    dialog.dismiss()
                }
                showFragmentError(dialog, errorCode, resource.data?.raws?.errorMessage)
            }
            else -> {
            }
        }
    }
}
