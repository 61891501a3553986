/*
 * Gson maps a document's paths, version and sub type from their snake_case JSON keys.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null.
 */
data class Doc(
    @SerializedName("actual_path")
    var actualPath: String?=null,
    @SerializedName("media_path")
    var mediaPath: String?=null,
    @SerializedName("file_version")
    var fileVersion:String? = null,
    @SerializedName("sub_doc_type")
    var sub_doc_type:String? = null



)
