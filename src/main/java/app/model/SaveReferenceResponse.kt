package app.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to saveReference: a message to show and the reference as the server stored it.
 */
data class SaveReferenceResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: ReferenceData?
) {
    data class ReferenceData(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("reference_contact_no")
        val referenceContactNo: String?,
        @SerializedName("reference_name")
        val referenceName: String?,
        @SerializedName("saved_as_name")
        val savedAsName: String?,
        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("relation_id")
        val relationId: Int?
    )
}
