package app.salaried.employment

import app.salaried.adapters.PinCodeAdapter2
import app.core.resource.Resource
import app.core.resource.ResultState
import pincoderesponse.PincodeResponse
import app.utils.showFragmentError

/**
 * Fills the pincode suggestions from a pincode lookup result and passes
 * a 403 error on to the error handler.
 */
class EmploymentDataResultHandler(
    private val adapter: PinCodeAdapter2,
    private val fragment: ObreRiaYesFragment
) : (Resource<PincodeResponse>) -> Unit {

    /**
     * On success, a null anywhere in the response chain passes null to updateData. Only a 403
     * error is forwarded. Loading is ignored.
     */
    override fun invoke(it: Resource<PincodeResponse>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                adapter.updateData(it.data?.raw?.dataSet?.details)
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
