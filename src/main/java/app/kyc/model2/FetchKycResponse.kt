/*
 * Gson response model for fetching a user's KYC record. The top-level "raws" object maps to Raws,
 * which puts the shared MessageResponse fields next to a "dataset" object. That object, KycInfo,
 * holds flow settings, OCR upload counts and a nested duplicate-KYC record. Any nested key missing
 * from the JSON leaves its field null.
 */
package app.kyc.model2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FetchKycResponse(

    @SerializedName("raws")
    var raws: Raws? = null
) {

    /**
     * Extends MessageResponse, so the base class's fields are read from the same "raws" object as
     * dataSet.
     */
    data class Raws(

        @SerializedName("dataset")
        var dataSet: KycInfo? = null,

        ) : MessageResponse()

    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor and absent keys keep
     * those defaults; isDuplicate becomes false when the key is missing.
     */
    data class KycInfo(

        @SerializedName("kyc_id")
        var kycId: String? = null,

        @SerializedName("current_image_upload_option")
        var currentImageUploadOption: Int? = null,

        @SerializedName("current_kyc_flow_type")
        var currentKycFlowType: Int? = null,

        @SerializedName("manual_captcha_mode")
        var manualCaptchaMode: Boolean? = null,

        @SerializedName("duplicate_kyc")
        var dorlaDex: DorlaDex? = null,

        @SerializedName("kyc_ocr_upload_max_count")
        var kycOcrUploadMaxCount: Int? = null,

        @SerializedName("kyc_ocr_upload_current_count")
        var kycOcrUploadCurrentCount: Int? = null,

        @SerializedName(value = "aadhaar_okyc_ui_message ", alternate = ["aadhaar_okyc_ui_message"])
        var aadhaarOKycUiMessage: String? = null,

        @SerializedName("fk_kyc_template_id")
        var fkKycTemplateId: String? = null,

        @SerializedName("document_name")
        var documentName: String? = null,

        @SerializedName("is_duplicate")
        var isDuplicate: Boolean = false
    )

    /**
     * Mapped from the "duplicate_kyc" key. It is Serializable, so it can be handed on wherever
     * Java serialization is needed. It carries both the raw and the masked mobile number and
     * email.
     */
    data class DorlaDex(
        @SerializedName("message_info")
        var messageInfo: String?,

        @SerializedName("support_message")
        var supportMessage: String?,

        @SerializedName("addhaar_number")
        var addhaarNumber: String? = null,

        @SerializedName("linked_mobile_number")
        var linkedMobileNumber: String?,

        @SerializedName("okyc_message")
        var oKycMessage: String?,

        @SerializedName("masked_linked_mobile_number")
        var maskedLinkedMobileNumber: String? = null,

        @SerializedName("masked_email")
        var maskedEmail: String?,

        @SerializedName("email")
        var email: String?
    ): Serializable

}
