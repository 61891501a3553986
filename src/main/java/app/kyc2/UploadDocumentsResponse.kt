/*
 * Maps an upload reply whose "data" object carries an actual path and a media path; the wrapper
 * and each path may be null.
 */
package app.kyc2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class UploadDocumentsResponse(

    @SerializedName("data")
    var data: UploadDocumentsData? = null
) : MessageResponse() {

    /**
     * Nested, and built by Gson from the "data" object of the reply.
     */
    data class UploadDocumentsData(
        @SerializedName("actual_path")
        var actualPath: String? = null,

        @SerializedName("media_path")
        var mediaPath: String? = null
    ) {
        override fun toString(): String {
            return "Data(actualPath=$actualPath, mediaPath=$mediaPath)"
        }
    }

    override fun toString(): String {
        return "UploadDocumentsResponse(data=$data)"
    }
}
