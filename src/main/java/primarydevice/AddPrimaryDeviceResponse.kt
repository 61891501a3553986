package primarydevice

import wi.b_2

data class AddPrimaryDeviceResponse(
    @b_2("raws")
    val raws: Raws
) {
    /**
     * Both messages are nullable; callers must handle either, both or neither being set.
     */
    data class Raws(

        @b_2("success_message")
        var successMessage: String?,

        @b_2("error_message")
        var errorMessage: String?
    )
}
