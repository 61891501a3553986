package app.scholarship.model

import app.error.model.DocumentData
import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

/**
 * Answer of the existing-scholarship-details call: whether the applicant already holds a
 * scholarship and the documents uploaded for it. Gson fills it by reflection, so every field may
 * arrive null.
 */
data class ExistingScholarshipDetailModel(
    @SerializedName("data")
    val data: Data?
) : MessageResponse() {

    data class Data(
        @SerializedName("existing_scholarship")
        val existingScholarship: Boolean?,
        @SerializedName("scholarship_documents")
        val scholarshipDocuments: List<DocumentData>?
    )
}
