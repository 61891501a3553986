/*
 * Gson model for a reply whose "raws" object holds a "data" block plus nullable success and error
 * messages.
 */
package primarydevice

import com.google.gson.annotations.SerializedName

data class CheckPrimaryDeviceResponse(
    @SerializedName("raws")
    val raws: Raws
) {
    /**
     * Both fields stay nullable strings, so contact_threshold is not converted here.
     */
    data class Data(

        @SerializedName("contact_threshold")
        var contactThreshold: String?,

        @SerializedName("previous_primary")
        var previousPrimary: String?
    )

    data class Raws(

        @SerializedName("data")
        val data: Data,

        @SerializedName("success_message")
        var successMessage: String?,

        @SerializedName("error_message")
        var errorMessage: String?
    )
}
