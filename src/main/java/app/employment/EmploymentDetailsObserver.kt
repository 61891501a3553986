/*
 * Passes a pin-code lookup result to a PinCodeAdapter2 and shows an error from the fragment only
 * for a 403 failure.
 */
package app.employment

import app.pincode.model.PinCodesResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.salaried.adapters.PinCodeAdapter2
import app.utils.showFragmentError
import kotlin.jvm.functions.Function1

class EmploymentDetailsObserver(
    val adapter: PinCodeAdapter2,
    val fragment: SalariedEmpCashWorkFragment
) : Function1<Resource<PinCodesResponse>, Unit> {
    override fun invoke(it: Resource<PinCodesResponse>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                // Any missing link in the data, raw, dataSet, details chain hands null to
                // setItems, and setItems then decides what the list shows.
                adapter.setItems(it.data?.raw?.dataSet?.details)
            }
            ResultState.ERROR -> {
                if (it.errorCode != null && it.errorCode == 403) {
                    fragment.showFragmentError(it.errorCode,"")
                }
            }
            ResultState.LOADING -> {

            }
        }

    }


}
