/*
 * Maps a KYC file upload reply through Gson: optional raws carry a message, an error_message and
 * UploadData with the stored file's paths, version and MIME type.
 */
package app.bank.model

import com.google.gson.annotations.SerializedName

data class KycFileUploadResponse(
    val raws: KycFileUploadRaws?
) {
    /**
     * Overrides the generated text to print the upper-case KYCFileUploadResponse spelling.
     */
    override fun toString(): String = "KYCFileUploadResponse(raws=$raws)"

    data class KycFileUploadRaws(
        val message: String?,
        val data: UploadData?,
        @SerializedName("error_message")
        val errorMessage: String?
    ) {
        /**
         * Prints the short label Raws instead of the class name.
         */
        override fun toString(): String = "Raws(message=$message, data=$data, errorMessage=$errorMessage)"
    }

    data class UploadData(
        @SerializedName("actual_path")
        val actualPath: String?,
        @SerializedName("media_path")
        val mediaPath: String?,
        @SerializedName("actual_path_version")
        val actualPathVersion: String?,
        @SerializedName("mime_type")
        val mimeType: String?
    )
}
