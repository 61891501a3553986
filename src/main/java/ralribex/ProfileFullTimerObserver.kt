/*
 * Handles the states of a request made from an EmailVerificationDialog. On success it closes the
 * dialog, starts the Salaried_Profile_Full_Timer timer and moves on through ProfileRouter. On
 * loading it hides the form behind the progress view, and on error it brings the form back.
 */
package ralribex

import android.util.Log
import android.view.View
import app.core.resource.ResultState
import app.core.resource.Resource
import app.email.EmailResponseModel
import app.utils.showFragmentError
import com.tordaza.TordaZa

class ProfileFullTimerObserver(_this:EmailVerificationDialog) : ((Resource<EmailResponseModel>) -> Unit) {
    private val owner = _this
    private val binding
        get() = owner.binding
    override fun invoke(it: Resource<EmailResponseModel>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                // Stops when the fragment has no context or no dialog, so dismiss and routing run
                // only while the dialog is still attached.
                if (owner.context == null || owner.dialog == null) return
                owner.dismiss()
                Log.v("TordaZaEventHelper", "startTimer:  Salaried_Profile_Full_Timer")
                TordaZa.startTimer("Salaried_Profile_Full_Timer")
                ProfileRouter.openNextStep(owner)
            }
            ResultState.ERROR -> {
                binding?.apply {
                    cslRootLayout.visibility = View.VISIBLE
                    progressView.visibility = View.GONE
                }
                val errorCode = it.errorCode
                // Only a 403 closes the dialog and shows an error; other codes just restore the
                // form.
                if (errorCode == 403) {
                    owner.dismiss()
                    showFragmentError(owner, errorCode, it.data?.raws?.errorMessage)
                }
            }
            ResultState.LOADING -> {
                binding?.apply {
                    cslRootLayout.visibility = View.INVISIBLE
                    buttonView.visibility = View.INVISIBLE
                    progressView.visibility = View.VISIBLE
                }
            }
        }
    }


}
