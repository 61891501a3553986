/*
 * Passes a selected pin code straight to OtpFragment's showPinCodeDetails.
 */
package app.fragment

import app.pincode.model.PinCodesResponse

internal class PincodeSelectedHandler(
    private val owner: OtpFragment
) : Function1<PinCodesResponse.PinCodes?, Unit> {
    override fun invoke(pincode: PinCodesResponse.PinCodes?) {
        owner.showPinCodeDetails(pincode!!)
    }
}
