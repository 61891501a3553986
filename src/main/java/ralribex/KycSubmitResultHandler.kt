/*
 * Handles the result of a prior verification step. On success it builds a PAN request from the
 * stored userId and the dateField text, marks submitLiveData as loading, sends the request and
 * observes its outcome. On error it logs a failure event, hides the progress bar, re-enables the
 * field and shows the message both as a general error and inline.
 */
package ralribex

import android.view.View
import androidx.lifecycle.Observer
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.kyc2.AddPanRequestModel
import com.nordavex.app.salaried.kyc.RalriBexVerification
import kotlin.jvm.internal.Lambda
import session.SessionPrefs

class KycSubmitResultHandler(private val verification: RalriBexVerification) : Lambda<Unit>(1),
    Function1<Resource<out MessageResponse>, Unit> {
    override fun invoke(resource: Resource<out MessageResponse>) {
        when(resource.status) {
            ResultState.SUCCESS -> {
                val viewModel = verification.viewModel()
                val userId = SessionPrefs.getInstance(verification).userId
                val request = AddPanRequestModel(1, userId, verification.binding?.dateField?.text.toString())
                viewModel.submitLiveData.setValue(Resource(ResultState.LOADING, null, null))
                // 148 is the request code that RalriBexViewModel routes to submitLiveData for both
                // success and error.
                viewModel.repository.submitPan(148, request)
                // The submit result is handled by PanVerificationObserver, tied to the lifecycle of
                // verification.
                verification.viewModel().submitLiveData.observe(verification, Observer(PanVerificationObserver(verification)))
            }
            ResultState.ERROR -> {
                verification.analytics?.trackEvent("eft_kyc_submit_pan", "status", "failure")
                verification.binding?.thirdLoadingBar?.setVisibility(View.GONE)
                verification.binding?.dateField?.setEnabled(true)
                verification.showErrorMessage(resource.data?.message)
                val data = resource.data
                // The inline error is set only when an error body exists; showErrorMessage above
                // runs even with a null message.
                if (data != null) {
                    verification.binding?.dateInputLayout?.setErrorEnabled(true)
                    verification.binding?.dateInputLayout?.setError(data.message)
                }
            }
            else -> {}
        }
    }
}
