/*
 * Applies a pin-code lookup result to a PinCodeAdapter2 for the employment fragment. On success,
 * the nested details list goes to the adapter, and it may be null. A 403 error logs out with the
 * session message; other errors are only written to the log.
 */
package app.fragments

import android.util.Log
import app.core.resource.Resource
import app.core.resource.ResultState
import app.itemclick.AddressInfoFragment
import app.pincode.model.PinCodesResponse
import app.salaried.adapters.PinCodeAdapter2
import app.utils.LogoutHelper
import com.nordavex.app.R

class DetailsResultHandler(
    private val adapter: PinCodeAdapter2,
    private val fragment: SalariedInBankEmploymentFragment
) : Function1<Resource<PinCodesResponse>, Unit> {
    override fun invoke(it: Resource<PinCodesResponse>) {
        when (it.status)
        {
            ResultState.SUCCESS ->
            {
                adapter.setItems(it.data?.raw?.dataSet?.details)
            }
            ResultState.ERROR ->
            {
                when (it.errorCode)
                {
                    403 ->
                    {
                        LogoutHelper().logout(
                            fragment.activity,
                            fragment.getString(R.string.sessionL_logout_error_message)
                        )
                    }
                    else ->
                    {
                        // The log tag is AddressInfoFragment's class name, not this fragment's.
                        Log.e(AddressInfoFragment::class.java.simpleName, it.toString())
                    }
                }
            }
            // Loading changes nothing.
            ResultState.LOADING ->
            {

            }
        }
    }
}
