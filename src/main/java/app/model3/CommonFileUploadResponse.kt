/*
 * Gson maps a file upload's JSON reply onto these nullable properties by their snake_case keys.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the reply leave their field null.
 */
data class CommonFileUploadResponse(
    @SerializedName("actual_path")
    var actualPath: String? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("media_path")
    var mediaPath: String? = null,
    @SerializedName("file_version")
    var fileVersion:String? = null,
    @SerializedName("message")
    var message: String? = null
)
