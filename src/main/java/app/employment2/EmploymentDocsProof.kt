/*
 * Gson request body pairing a user's document list with an employment proof id.
 */
package app.employment2

import com.google.gson.annotations.SerializedName

data class EmploymentDocsProof(
    @SerializedName("documents") var documents: List<String>?,
    @SerializedName("employment_proof_id") var alveLinId: Int?,
    @SerializedName("user_id") var userId: String?
)
