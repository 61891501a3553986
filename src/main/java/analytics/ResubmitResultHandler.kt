package analytics

import androidx.lifecycle.Observer
import app.bank.model.SubmitBankKycDocumentsResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import app.utils.showToast
import com.nordavex.app.accounts.ui.ResubmitKYCBankDocumentActivity

/**
 * Follows the document re-submission: the loader shows while it runs; success shows the server's
 * message and closes the screen, an error shows the server's error and keeps it open.
 */
class ResubmitResultHandler(private val activity: ResubmitKYCBankDocumentActivity) :
    Observer<Resource<SubmitBankKycDocumentsResponse>> {

    override fun onChanged(value: Resource<SubmitBankKycDocumentsResponse>) {
        when (value.status) {
            ResultState.LOADING -> activity.eventLogger?.show()
            ResultState.SUCCESS -> {
                activity.eventLogger?.dismiss()
                value.data?.raws?.success_message?.let { showToast(activity, it) }
                activity.finish()
            }
            ResultState.ERROR -> {
                activity.eventLogger?.dismiss()
                showError(activity, value.errorCode, value.data?.raws?.error_message)
            }
            else -> {}
        }
    }
}
