/*
 * Holds an account-change request whose nullable fields Gson maps to the snake_case JSON keys
 * named in SerializedName.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the annotations rather than property names, so isCashMode is read and
 * written as income_mode.
 */
data class AccountChangeRequest(

    @SerializedName("change_reason")
    var changeReason: Int? = null,

    @SerializedName("device_uid")
    var deviceUid: String? = null,

    @SerializedName("income_mode")
    var isCashMode: Int? = null,

    @SerializedName("other_doc_name")
    var otherDocName: String? = null,

    @SerializedName("profession_id")
    var professionId: String? = null,

    @SerializedName("proof_doc")
    var proofDoc: List<ProofDoc>? = null
) {

    /**
     * One entry of the proof_doc list, pairing an id with its docs.
     */
    data class ProofDoc(
        @SerializedName("docs")
        var docs: List<Doc>? = null,
        @SerializedName("id")
        var id: Int? = null
    )
}
