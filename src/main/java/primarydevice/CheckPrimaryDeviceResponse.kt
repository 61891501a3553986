package primarydevice

import wi.b_2

data class CheckPrimaryDeviceResponse(
    @b_2("raws")
    val raws: Raws
) {
    /**
     * Threshold is held as text, not a number; callers must parse it and handle null.
     */
    data class Data(

        @b_2("contact_threshold")
        var contactThreshold: String?,

        @b_2("previous_primary")
        var previousPrimary: String?
    )

    data class Raws(

        @b_2("data")
        val data: Data,

        @b_2("success_message")
        var successMessage: String?,

        @b_2("error_message")
        var errorMessage: String?
    )
}
