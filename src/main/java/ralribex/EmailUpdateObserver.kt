/*
 * Reacts to the states of an email change request for an EmailVerificationDialog. Loading shows
 * the progress view. Success restores the form and, when the response carries a success message,
 * saves and shows the new email. An error hides the form and reports the error.
 */
package ralribex

import android.view.View
import app.core.resource.ResultState
import app.core.resource.Resource
import app.email.EmailResponseModel
import app.utils.showFragmentError
import app.utils.showToast

class EmailUpdateObserver(_this:EmailVerificationDialog) :((Resource<EmailResponseModel>)->Unit){
    private val owner = _this
    /**
     * Read through the owner on every access, so it follows the dialog's current binding, and the
     * ?. calls skip view updates when it is null.
     */
    private val binding
        get() = owner.binding
    override fun invoke(it: Resource<EmailResponseModel>) {
        when(it.status){
            ResultState.SUCCESS->{
                binding?.apply {
                    progressView.visibility = View.GONE
                    buttonView.visibility = View.INVISIBLE
                    cslRootLayout.visibility = View.VISIBLE
                }
                val responseMessage = it?.data?.raws
                if (responseMessage?.successMessage != null) {
                    // The saved email is taken from the edit text as it reads now, not from the
                    // response.
                    owner.session?.updateEmail(binding?.emailEditText?.text.toString())
                    owner?.showCurrentEmail()
                    showToast(
                        owner.requireContext(),
                        "Email Id has been changed successfully"
                    )
                }
            }
            ResultState.ERROR->{

                binding?.apply {
                    cslRootLayout.visibility = View.GONE
                    progressView.visibility = View.GONE
                    buttonView.visibility = View.INVISIBLE
                }

                val errorCode = it.errorCode
                if (errorCode == 403) {
                    owner.dismiss()
                }
                showFragmentError(owner, errorCode, it.data?.raws?.errorMessage)
            }
            ResultState.LOADING -> {
                binding?.progressView?.visibility = View.VISIBLE
            }
        }

    }

}
