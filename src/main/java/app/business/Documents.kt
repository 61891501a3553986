/*
 * Gson model for one file entry, mapping file_type, actual_path and media_path to non-null
 * strings.
 */
package app.business

import com.google.gson.annotations.SerializedName

data class Documents(
    @SerializedName("file_type")
    var fileType: String,
    @SerializedName("actual_path")
    var actualPath: String,
    @SerializedName("media_path")
    var mediaPath: String
)
