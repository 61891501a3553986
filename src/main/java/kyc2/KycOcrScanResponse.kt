/*
 * Gson-mapped response from an OCR scan. The top level wraps a single raws object, which can carry
 * an error, a data payload and a success message side by side. The data payload holds the aadhaar
 * value, the masked image URL, the retry counters, the confirm-popup flag and the current image
 * upload option.
 */
package kyc2

import com.google.gson.annotations.SerializedName

data class KycOcrScanResponse(
    @SerializedName("raws")
    var raws: Raws? = null
) {
    override fun toString(): String {
        return "KycOcrScanResponse(raws=$raws)"
    }

    /**
     * Every field defaults to null, so any key missing from the JSON leaves its property null.
     */
    data class Raws(
        @SerializedName("error")
        var error: Error? = null,
        @SerializedName("data")
        var data: KycOcrScan? = null,
        @SerializedName("success_message")
        var successMessage: String? = null
    )

    /**
     * confirmPopup and currentImageUploadOption have no defaults, so building a KycOcrScan in code
     * needs both. confirmPopup is also a non-null Boolean.
     */
    data class KycOcrScan(
        @SerializedName("aadhaar")
        var aadhaar: String? = null,
        @SerializedName("maskedImageURL")
        var maskedImageURL: String? = null,
        @SerializedName("retry_max_count")
        var retryMaxCount: Int? = null,
        @SerializedName("retry_count")
        var retryCount: Int? = null,
        @SerializedName("confirm_popup")
        var confirmPopup: Boolean,
        @SerializedName("current_image_upload_option")
        var currentImageUploadOption: Int?,
    ) {
        override fun toString(): String {
            return "KycOcrScan(aadhaar=$aadhaar, maskedImageURL=$maskedImageURL, retryMaxCount=$retryMaxCount, retryCount=$retryCount, confirmPopup=$confirmPopup," +
                " currentImageUploadOption=$currentImageUploadOption)"
        }
    }

    /**
     * Each SerializedName maps a snake_case JSON key onto a camelCase property. All three are
     * nullable strings.
     */
    data class Error(
        @SerializedName("error_message")
        var errorMessage: String? = null,
        @SerializedName("error_status")
        var errorStatus: String? = null,
        @SerializedName("error_tag")
        var errorTag: String? = null
    ) {
        override fun toString(): String {
            return "Error(errorMessage=$errorMessage, errorStatus=$errorStatus, errorTag=$errorTag)"
        }
    }
}
