/*
 * Gson model in which raws extends MessageResponse and raws.data.dataset holds a single nullable
 * string.
 */
package app.kyc.model2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class HitPanAvailableResponse(
    @SerializedName("raws") val raws: Raws? = null
) {
    data class Raws(
        @SerializedName("data") val data: PanData? = null
    ) : MessageResponse()

    data class PanData(
        @SerializedName("dataset") val dataSet: String? = null
    )
}
