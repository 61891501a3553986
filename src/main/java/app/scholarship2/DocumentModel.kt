/*
 * Holds one scholarship document mapped by Gson from snake_case JSON keys, with every field
 * nullable; toString labels the output Document instead of the class name.
 */
package app.scholarship2

import com.google.gson.annotations.SerializedName

data class DocumentModel(
    @SerializedName("actual_path")
    val actualPath: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("media_path")
    val mediaPath: String?,
    @SerializedName("scholarship_id")
    val scholarshipId: Long?
) {
    override fun toString(): String {
        return "Document(actualPath=$actualPath, id=$id, mediaPath=$mediaPath, scholarshipId=$scholarshipId)"
    }
}
