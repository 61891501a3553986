/*
 * Request body for feedback, in which itemId is sent under the "item_map_id" key.
 */
package api.faq.model

import com.google.gson.annotations.SerializedName

data class SubmitFeedbackRequest(
    @SerializedName("item_map_id") val itemId: Int? = null,
    @SerializedName("option_id") val optionId: Int? = null,
    val action: String? = null
)
