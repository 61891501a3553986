/*
 * Gson request body for other documents; as a plain class it lacks data-class equals and copy.
 */
package app.employment2

import com.google.gson.annotations.SerializedName

class OtherDocsRequest (
    @SerializedName("documents") var documents: List<String>? = null,
    @SerializedName("other_doc_name") var otherDocName: String? = null,
    @SerializedName("user_id") var userId: String? = null
)
