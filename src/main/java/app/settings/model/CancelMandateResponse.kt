package app.settings.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to a mandate cancellation. data.success is true only when the mandate was cancelled;
 * a missing data block or flag means it was not.
 */
data class CancelMandateResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) {
    data class Data(
        @SerializedName("success")
        val success: Boolean? = null
    )
}
