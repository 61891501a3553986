package app.obretec.model

import com.google.gson.annotations.SerializedName

/**
 * Response of the Obretec learning endpoint. data is null when the server sends no test; link may
 * be null even when data is present.
 */
data class ObretecResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) {
    data class Data(
        @SerializedName("link")
        val link: String? = null
    )
}
