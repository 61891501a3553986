package app.salaried.employment

import app.salaried.adapters.PinCodeAdapter2
import app.core.resource.Resource
import app.core.resource.ResultState
import app.pincode.model.PinCodesResponse
import app.utils.showFragmentError

/**
 * Fills the pincode suggestions from a pincode lookup result and passes
 * a 403 error on to the error handler.
 */
class EmploymentDataResultHandler(
    private val adapter: PinCodeAdapter2,
    private val fragment: ObreRiaYesFragment
) : (Resource<PinCodesResponse>) -> Unit {

    /**
     * On success, a null anywhere in the response chain passes null to setItems. Only a 403
     * error is forwarded. Loading is ignored.
     */
    override fun invoke(it: Resource<PinCodesResponse>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                adapter.setItems(it.data?.raw?.dataSet?.details)
            }
            ResultState.ERROR -> {
                if (it.errorCode == 403) {
                    showFragmentError(fragment, it.errorCode, "")
                }
            }
            else -> {}
        }
    }
}
