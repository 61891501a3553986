package app.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the two-wheeler check; on failure raws.status carries the error text.
 */
data class AssetsResponse(
    @SerializedName("raws")
    val raws: Raws?
) {
    data class Raws(
        @SerializedName("status")
        val status: Status?
    ) {
        data class Status(
            @SerializedName("error_message")
            val errorMessage: String?
        )
    }
}
