/*
 * Request body for saving a business proof, carrying its ids, proof type, a cash-mode Int flag and
 * a list of nested Document entries.
 */
package app.business

import com.google.gson.annotations.SerializedName

data class SaveBusinessProofRequest(
    @SerializedName("business_proof_doc_id")
    val businessProofDocId: Int,
    @SerializedName("type_of_business_proof")
    val typeOfBusinessProof : String,
    @SerializedName("profession_type_id")
    val professionTypeId : Int,
    @SerializedName("is_cash_mode")
    val isCashMode : Int,
    @SerializedName("documents")
    val documents : List<Document>

){
/**
 * Uses the same three JSON keys as Documents, but with read-only fields.
 */
data class Document(
    @SerializedName("file_type")
    val fileType: String,
    @SerializedName("actual_path")
    val actualPath: String,
    @SerializedName("media_path")
    val mediaPath: String
)
}
