/*
 * Reacts to pin-code lookup results for OtpFragment by filling the adapter with the returned
 * details on success and logging out on a 403 error.
 */
package app.fragment

import app.core.resource.Resource
import app.core.resource.ResultState
import app.pincode.model.PinCodesResponse
import app.salaried.adapters.PinCodeAdapter2
import app.utils.LogoutHelper
import com.nordavex.app.R

internal class DetailsResponseHandler(
    private val adapter: PinCodeAdapter2,
    private val owner: OtpFragment
) : Function1<Resource<PinCodesResponse>, Unit> {
    override fun invoke(it: Resource<PinCodesResponse>) {
        when (it.status) {
            ResultState.SUCCESS -> adapter.setItems(it.data?.raw?.dataSet?.details)
            // Errors other than 403, and LOADING or other states, leave the adapter unchanged.
            ResultState.ERROR -> if (it.errorCode == 403) LogoutHelper().logout(
                owner.requireActivity(),
                owner.getString(R.string.sessionL_logout_error_message)
            )
            else -> {}
        }
    }
}
