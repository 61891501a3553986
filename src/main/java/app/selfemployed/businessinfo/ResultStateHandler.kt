/*
 * Reacts to each cash-config load result by driving the owning activity's loading dialog and
 * storing the loaded config on success, while other statuses are ignored.
 */
package app.selfemployed.businessinfo

import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.LoadingDialog
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity

internal class ResultStateHandler(
    private val activity: SelfEmployedBusinessActivity
) : (Resource<SalariedCashConfig?>) -> Unit {
    override fun invoke(result: Resource<SalariedCashConfig?>) {
        when (result.status) {
            ResultState.SUCCESS -> {
                activity.loadingPopupDismiss()
                activity.cashConfig = result.data
            }
            ResultState.LOADING -> {
                // Shows the dialog only when it exists and is hidden, since a null dialog makes
                // the comparison false and nothing happens.
                if (activity.loadingDialog?.isShowing ==false) activity.loadingDialog?.show()
            }
            ResultState.ERROR -> {
                activity.loadingPopupDismiss()
            }
            else -> {

            }
        }
    }
}
