/*
 * Gson model whose "raws" object pairs a nullable success message with a "data" block giving a
 * device name and its added timestamp.
 */
package primarydevice

import com.google.gson.annotations.SerializedName

data class SavePrimaryDeviceResponse(
    @SerializedName("raws")
    val raws: Raws
) {
    data class Raws(

        @SerializedName("success_message")
        var successMessage: String?,

        @SerializedName("data")
        var data: Data
    )

    /**
     * The timestamp stays an unparsed nullable string.
     */
    data class Data(

        @SerializedName("device_name")
        var deviceName: String?,

        @SerializedName("device_added_timestamp")
        var deviceAddedTimestamp: String?
    )

}
