/*
 * Describes the JSON body of a KYC details reply, for Gson to map into Kotlin objects. The
 * top-level object builds on MessageResponse and holds one nested data object. That object in turn
 * points to the selfie, the KYC document record and the duplicate-KYC details. Gson matches each
 * property to the key in its SerializedName annotation, not to the Kotlin name, so changing an
 * annotation value changes what is read. Almost every property is nullable, so callers must handle
 * absent keys.
 */
package app.kyc2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

/**
 * Holds the payload under the "data" key and stays null when the reply has no such key.
 */
data class RalriBexDetailsResponse(
    @SerializedName("data")
    var data: RalriBexData? = null
) : MessageResponse() {

    /**
     * Attempt counts come in pairs of a maximum and a remaining count, for the general flow, the
     * digitap_kyc flow and OCR uploads. Unlike most fields, is_duplicate and isPanValidated are
     * non-null Booleans. For the two aadhaar_okyc keys, Gson reads either the spaced primary name
     * or the plain alternate, and it writes the primary name when serializing.
     */
    data class RalriBexData(
        @SerializedName("selfie")
        var selfie: Selfie? = null,

        @SerializedName("pan")
        var pan: String? = null,

        @SerializedName("kyc")
        var kyc: Kyc? = null,

        @SerializedName("max_attempts")
        var maxAttempts: Int? = 0,

        @SerializedName("attempts_left")
        var attemptsLeft: Int? = 0,

        @SerializedName("digitap_kyc")
        var digitap_kyc: Int? = null,

        @SerializedName("duplicate_kyc")
        var duplicate_kyc: DorlaDex? = null,

        @SerializedName("digitap_kyc_status")
        var digitap_kyc_status: String? = null,

        @SerializedName("is_duplicate")
        var is_duplicate: Boolean,

        @SerializedName("digitap_kyc_max_attempts")
        var digitap_kyc_max_attempts: Int? = null,

        @SerializedName("digitap_kyc_left_attempts")
        var digitap_kyc_left_attempts: Int? = null,

        @SerializedName("current_image_upload_option")
        var current_image_upload_option: Int? = null,

        @SerializedName("current_kyc_flow_type")
        var current_kyc_flow_type: Int? = null,

        @SerializedName("manual_captcha_mode")
        var manualCaptchaMode: Boolean? = null,

        @SerializedName("kyc_ocr_upload_max_count")
        var kyc_ocr_upload_max_count: Int? = null,

        @SerializedName("kyc_ocr_upload_current_count")
        var kyc_ocr_upload_current_count: Int? = null,

        @SerializedName(value = "aadhaar_okyc_ui_message ", alternate = ["aadhaar_okyc_ui_message"])
        var aadhaarOKycUiMessage: String?,

        @SerializedName(value = "aadhaar_okyc_captcha_popup  ", alternate = ["aadhaar_okyc_captcha_popup"])
        var aadhaarOKycCaptchaPopup: Boolean?,

        @SerializedName("is_pan_validated")
        var isPanValidated: Boolean,

        @SerializedName("is_pan_valid")
        var isPanValid: String? = null
    )

    /**
     * Filled from the "duplicate_kyc" key. The Aadhaar property reads the JSON key spelled
     * "addhaar_number", so the server must send that exact key even though the property name
     * differs.
     */
    data class DorlaDex(
        @SerializedName("message_info")
        var message_info: String? = null,

        @SerializedName("support_message")
        var support_message: String? = null,

        @SerializedName("addhaar_number")
        var aadhaar_number: String? = null,

        @SerializedName("linked_mobile_number")
        var linkedMobileNumber: String? = null,

        @SerializedName("okyc_message")
        var oKycMessage: String?,

        @SerializedName("hashed_aadhaar_number")
        var hashAadhaarNumber: String? = null,

        @SerializedName("mobile_number")
        var mobileNumber: String? = null,

        @SerializedName("email_id")
        var email: String?
    )

    /**
     * Describes the submitted KYC document. isPanValid appears both here and on RalriBexData as
     * separate strings, and isMasked defaults to 0 when the object is built in code.
     */
    data class Kyc(
        @SerializedName("kyc_no")
        var kycNo: String? = null,

        @SerializedName("front_image")
        var frontImage: String? = null,

        @SerializedName("back_image")
        var backImage: String? = null,

        @SerializedName("kyc_status")
        var kycStatus: String? = null,

        @SerializedName("type")
        var type: Int? = null,

        @SerializedName("admin_attempts")
        var adminAttempts: Int? = null,

        @SerializedName("user_attempts")
        var userAttempts: Int? = null,

        @SerializedName("state_name")
        var stateName: String? = null,

        @SerializedName("actual_front_image")
        var actualFrontImage: String? = null,

        @SerializedName("actual_back_image")
        var actualBackImage: String? = null,

        @SerializedName("document_name")
        var documentName: String? = null,

        @SerializedName("admin_notes")
        var adminNotes: String? = null,

        @SerializedName("is_pan_valid")
        var isPanValid: String? = null,

        @SerializedName("is_masked")
        var isMasked: Int? = 0,

        @SerializedName("kyc_service_type")
        var kycServiceType: Int? = null,

        @SerializedName("is_aadhaar_mobile_number_validated")
        var isAadhaarMobileNumberValidated : Boolean,

        @SerializedName("transaction_id")
        var transactionId : String? = null
    )

    /**
     * Media paths and status for the selfie, all optional strings.
     */
    data class Selfie(
        @SerializedName("file_type")
        var fileType: String? = null,

        @SerializedName("media_path")
        var mediaPath: String? = null,

        @SerializedName("video_status")
        var videoStatus: String? = null,

        @SerializedName("actual_path")
        var actualPath: String? = null
    )
}
