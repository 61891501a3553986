package obreria

import app.analytics2.logEmploymentDetails
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.salaried.employment.ObreRiaDetailsFragment
import app.utils.showFragmentError
import app.utils.showToast
import com.nordavex.app.R
import java.net.HttpURLConnection

/**
 * Handles the result of submitting employment step 1 from [ObreRiaDetailsFragment]. Success moves
 * the host to its next page; a 403 shows the session error, other errors a toast.
 */
class EmployerStep1ResultHandler(private val fragment: ObreRiaDetailsFragment) :
    (Resource<MessageResponse?>) -> Unit {
    override fun invoke(it: Resource<MessageResponse?>) {
        with(fragment) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    loader?.dismiss()
                    professionTypeId?.let { type -> logEmploymentDetails(type, "Success") }
                    hostActivity?.onLoadStart()
                }
                ResultState.ERROR -> {
                    loader?.dismiss()
                    if (it.errorCode == HttpURLConnection.HTTP_FORBIDDEN) {
                        showFragmentError(fragment, it.errorCode, "")
                    } else {
                        professionTypeId?.let { type -> logEmploymentDetails(type, "Failure") }
                        hostActivity?.showToast(getString(R.string.update_unable_error))
                    }
                    // Every error, 403 included, is logged with the Resource's string form.
                    ObreRiaDetailsFragment.logEvent(fragment, "$it")
                }
                ResultState.LOADING -> loader?.show()
                else -> {}
            }
        }
    }
}
