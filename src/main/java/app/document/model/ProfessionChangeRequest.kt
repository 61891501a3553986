package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * Body of User/submitAccountChange (profession change with its proof documents). The reason,
 * profession, income mode, other-document name and proof list are filled in after construction;
 * Gson leaves null fields out.
 */
data class ProfessionChangeRequest(
    @SerializedName("device_uid") var deviceUid: String?,
    @SerializedName("change_reason") var changeReason: Int?,
    @SerializedName("user_id") var userId: String?,
    @SerializedName("pass_key") var passKey: String?,
    @SerializedName("profession_id") var professionId: String?,
    @SerializedName("income_mode") var incomeMode: Int?,
    @SerializedName("other_doc_name") var otherDocName: String?,
    @SerializedName("app_version") var appVersion: String?,
    @SerializedName("proof_doc") var proofDoc: List<ProofDoc>? = null
) {
    /** One proof entry: the document (type) id and the files uploaded for it. */
    data class ProofDoc(
        @SerializedName("docs") var docs: List<DocFile>?,
        @SerializedName("id") var id: Int?
    ) {
        /** One uploaded file: where it was picked from, where it was uploaded, and its version. */
        data class DocFile(
            @SerializedName("actual_path") var actualPath: String?,
            @SerializedName("url") var url: String?,
            @SerializedName("file_version") var fileVersion: String?
        )
    }
}
