package kyc2

import wi.b_2

/**
 * Only data has a default (null); the other fields must be passed, though each may be null.
 */
data class OKycOtpResponse(
        @b_2("success") var success: Boolean?,
        @b_2("message") var message: String?,
        @b_2("status_code") var statusCode: String?,
        @b_2("code") var code: Int?,
        @b_2("data") var data: Data? = null
) {
        /**
         * No field here has a default, so each must be passed, possibly as null.
         */
        data class Data(
                @b_2("id") var id: Int?,
                @b_2("wait_to_submit_otp") var waitToSubmitOtp: Int?,
                @b_2("current_image_upload_option")
                var currentImageUploadOption: String?,
                @b_2("current_kyc_flow_type") var currentKycFlowType: String?,
                @b_2("call_captcha") var callCaptcha: Boolean?,
                @b_2("aadhaar_okyc_ui_message")
                var aadhaarOKycUiMessage: String?,
                @b_2("aadhaar_okyc_captcha_popup") var aadhaarOKycCaptchaPopup: Boolean?,
                @b_2("aadhaar_okyc_ui_btn_disable") var aadhaarOkycUiBtnDisable: Boolean?
        )
}
