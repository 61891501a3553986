package kyc2

import wi.b_2

/**
 * Every field is nullable and data defaults to null, so a response may carry only status or error
 * fields.
 */
data class OkycGetCaptchaResponse(
    @b_2("success")
    var success: Boolean?,

    @b_2("message")
    var message: String?,

    @b_2("error_message")
    var errorMessage: String?,

    @b_2("code")
    var code: Int?,

    @b_2("data")
    var data: Data? = null,
) {

    data class Data(

        @b_2("id")
        var id: Int?,

        @b_2("captcha_image")
        var captchaImage: String?,

        @b_2("current_image_upload_option")
        var currentImageUploadOption: String?,

        @b_2("current_kyc_flow_type")
        var currentKycFlowType: String?,

        @b_2("aadhaar_okyc_captcha_popup")
        var aadhaarOKycCaptchaPopup: Boolean?

    )

}
