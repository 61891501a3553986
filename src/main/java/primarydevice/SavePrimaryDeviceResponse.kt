package primarydevice

import wi.b_2

data class SavePrimaryDeviceResponse(
    @b_2("raws")
    val raws: Raws
) {
    data class Raws(

        @b_2("success_message")
        var successMessage: String?,

        @b_2("data")
        var data: Data
    )

    /**
     * The timestamp is held as nullable text; callers must parse it themselves.
     */
    data class Data(

        @b_2("device_name")
        var deviceName: String?,

        @b_2("device_added_timestamp")
        var deviceAddedTimestamp: String?
    )

}
