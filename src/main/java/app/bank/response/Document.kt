/*
 * Gson-mapped file entry listed in AlveLinIdsList.Data.documents, with actual and media paths plus
 * a type.
 */
package app.bank.response

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("actual_path")
    var actualPath: String?,
    @SerializedName("file_type")
    var fileType: String?,
    @SerializedName("media_path")
    var mediaPath: String?
)
