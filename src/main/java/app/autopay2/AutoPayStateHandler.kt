/*
 * Reacts to the autopay setup payload request. LOADING shows the dialog held in analyticsHelper if
 * it is hidden, and SUCCESS and ERROR dismiss it if it is showing. On success the payload is bound
 * to the screen. A code of "200" also stores the initiate payload as flowCallback, which
 * AutoPayResponseHandler later passes to the SDK. On error a message is shown with the error code.
 */
package app.autopay2

import app.core.resource.Resource
import app.core.resource.ResultState
import app.network.ApiErrorResponse
import app.utils.showError
import autopay.AutoPayPayload
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity

class AutoPayStateHandler(private val activity: AutoPaySetupActivity) : (Resource<AutoPayPayload>) -> Unit {

    override fun invoke(resource: Resource<AutoPayPayload>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                val loadingDialog = activity.analyticsHelper
                if (loadingDialog != null && loadingDialog.isShowing)
                    loadingDialog.dismiss()
                activity.autoPaySetupBinding.setViewModel(resource.data)
                if (resource.data?.code == "200") {
                    // The non-null assertion throws when a "200" response has no initiate payload.
                    activity.flowCallback = resource.data?.data?.initiate?.payload!!
                }
            }
            ResultState.ERROR -> {
                val loadingDialog = activity.analyticsHelper
                if (loadingDialog != null && loadingDialog.isShowing)
                    loadingDialog.dismiss()
                showError(activity, resource.errorCode, (resource.data as ApiErrorResponse?)?.errorMessage)
            }
            ResultState.LOADING -> {
                val loadingDialog = activity.analyticsHelper
                if (loadingDialog != null && !loadingDialog.isShowing)
                    loadingDialog.show()
            }
            else -> {
            }
        }
    }
}
