/*
 * Applies pin code lookup results to PinCodeAdapter2. On success it passes the returned details,
 * possibly null, to setItems. A 403 error shows a fragment error, and other errors are logged
 * under AddressInfoFragment's class name. Other states do nothing.
 */
package app.salaried.employment

import android.util.Log
import app.core.resource.Resource
import app.core.resource.ResultState
import app.itemclick.AddressInfoFragment
import app.pincode.model.PinCodesResponse
import app.salaried.adapters.PinCodeAdapter2
import app.utils.showFragmentError

class DetailsResultHandler(private val adapter: PinCodeAdapter2, private val fragment: ObreRiaDetailsFragment) : (Resource<PinCodesResponse>) -> Unit {
    override fun invoke(it: Resource<PinCodesResponse>) {
        when (it.status) {
            ResultState.SUCCESS -> adapter.setItems(it.data?.raw?.dataSet?.details)
            ResultState.ERROR -> {
                if (it.errorCode == 403) {
                    showFragmentError(fragment, it.errorCode, "")
                } else Log.e(AddressInfoFragment::class.java.simpleName, it.toString())
            }
            else -> { }
        }
    }
}
