package app.scholarship2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

/**
 * data is null when the response omits it.
 */
data class ParentsDetailModel(
    @SerializedName("data")
    val data: ApiClientLegacy?
):MessageResponse()
