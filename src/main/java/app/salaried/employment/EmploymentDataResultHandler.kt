package app.salaried.employment

import app.salaried.adapters.PinCodeAdapter2
import app.core.resource.Resource
import network.Status
import pincoderesponse.PincodeResponse
import utils.ApiErrorHandler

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
            Status.SUCCESS -> {
                adapter.updateData(it.data?.raw?.dataSet?.details)
            }
            Status.ERROR -> {
                if (it.code == 403) {
                    ApiErrorHandler.handleError(fragment, it.code, "")
                }
            }
            else -> {}
        }
    }
}
