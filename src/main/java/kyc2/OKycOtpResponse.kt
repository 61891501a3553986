/*
 * Models an OTP response read by Gson: an outer status envelope (success flag, message, string and
 * integer codes) and an optional nested Data block for the follow-up step.
 */
package kyc2

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so JSON keys that are absent or null come through as nulls that callers
 * must check before use.
 */
data class OKycOtpResponse(
        @SerializedName("success") var success: Boolean?,
        @SerializedName("message") var message: String?,
        @SerializedName("status_code") var statusCode: String?,
        @SerializedName("code") var code: Int?,
        @SerializedName("data") var data: Data? = null
) {
        /**
         * Read from the data key; holds a wait count, flow labels, and captcha and button flags.
         */
        data class Data(
                @SerializedName("id") var id: Int?,
                @SerializedName("wait_to_submit_otp") var waitToSubmitOtp: Int?,
                @SerializedName("current_image_upload_option")
                var currentImageUploadOption: String?,
                @SerializedName("current_kyc_flow_type") var currentKycFlowType: String?,
                @SerializedName("call_captcha") var callCaptcha: Boolean?,
                @SerializedName("aadhaar_okyc_ui_message")
                var aadhaarOKycUiMessage: String?,
                @SerializedName("aadhaar_okyc_captcha_popup") var aadhaarOKycCaptchaPopup: Boolean?,
                @SerializedName("aadhaar_okyc_ui_btn_disable") var aadhaarOkycUiBtnDisable: Boolean?
        )
}
