/*
 * Copies a business-info response into OtpFragment's inputs, putting monthly income, business name
 * and address into the phone, email and amount fields, and may start a pin-code lookup.
 */
package app.fragment

import app.business.GetBusinessInfoResponse
import app.core.resource.Resource
import app.core.resource.ResultState

internal class PinCodeChangeHandler(
    private val owner: OtpFragment
) : Function1<GetBusinessInfoResponse?, Unit> {
    override fun invoke(response: GetBusinessInfoResponse?) {
        // A null response leaves every field untouched.
        if (response == null) return
        with(owner.binding) {
            // Null values become empty text, so earlier input is cleared.
            phoneInput.setText(response.monthlyIncome?.toString() ?: "")
            emailInput.setText(response.nameOfBusiness ?: "")
            amountInput.setText(response.businessAddress ?: "")
            val pin = response.pincode?.toString() ?: ""
            // Lookup starts only for a six-digit pin, with pinCodeResult set to LOADING before
            // requestPinCodes.
            if (pin.length == 6) {
                owner.locationViewModel.apply {
                    pinCodeResult.value = Resource(ResultState.LOADING, null, null)
                    pinCodeRepository.requestPinCodes(237, pin)
                }
            }
            // The pin text is set whether or not a lookup started.
            stateInput.setText(pin)
        }
    }
}
