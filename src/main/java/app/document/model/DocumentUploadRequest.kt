/*
 * Holds the fields of a document upload request; Gson serializes each property under the
 * snake_case key given in its SerializedName annotation.
 */
package app.document.model

import android.net.Uri
import com.google.gson.annotations.SerializedName

/**
 * passKey and userId are vars, so they can be set after construction, and professionChange is "1"
 * unless given.
 */
data class DocumentUploadRequest(
    @SerializedName("doc_id") val docId: Int?,
    @SerializedName("pass_key") var passKey: String?,
    @SerializedName("profession_change") val professionChange: String = "1",
    @SerializedName("profession_id") val professionId: String?,
    @SerializedName("mime_type") val mimeType: String,
    @SerializedName("password") val password: String? = null,
    @SerializedName("user_id") var userId: String?,
    @SerializedName("uri") val uri: Uri?,
)
