package app.settings.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a mandate cancellation; mandateId is null when no mandate was selected.
 */
data class CancelMandateRequest(
    @SerializedName("mandateId")
    val mandateId: String? = null
)
