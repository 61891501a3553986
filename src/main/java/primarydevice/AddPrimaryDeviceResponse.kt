/*
 * Gson model for a reply that wraps nullable success and error message strings inside a "raws"
 * object.
 */
package primarydevice

import com.google.gson.annotations.SerializedName

data class AddPrimaryDeviceResponse(
    @SerializedName("raws")
    val raws: Raws
) {
    data class Raws(

        @SerializedName("success_message")
        var successMessage: String?,

        @SerializedName("error_message")
        var errorMessage: String?
    )
}
