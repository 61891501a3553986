package app.kyc.aadhaar

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showError
import com.nordavex.app.onboarding.presentation.screens.kyc.AadhaarLinkedMobileNumberActivity

/**
 * Reacts to saving the Aadhaar-linked mobile number: a saved number closes the screen, an error
 * is shown with its code and server message.
 */
class AadhaarLinkResultHandler(private val activity: AadhaarLinkedMobileNumberActivity) :
    (Resource<MessageResponse?>) -> Unit {
    override fun invoke(result: Resource<MessageResponse?>) {
        when (result.status) {
            ResultState.LOADING -> activity.showLoadingDialog()
            ResultState.SUCCESS -> {
                activity.hideLoadingDialog()
                activity.finish()
            }
            ResultState.ERROR -> {
                activity.hideLoadingDialog()
                showError(activity, result.errorCode, result.data?.error_message)
            }
            else -> Unit
        }
    }
}
