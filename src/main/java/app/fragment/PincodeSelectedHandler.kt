package app.fragment

import app.pincode.model.PinCodesResponse

internal class PincodeSelectedHandler(
    private val owner: BusinessInformationFragment
) : Function1<PinCodesResponse.PinCodeDetail, Unit> {
    /**
     * Forwards a selected pin code detail unchanged to onPinCodeSelected.
     */
    override fun invoke(pincode: PinCodesResponse.PinCodeDetail) {
        owner.onPinCodeSelected(pincode)
    }
}
