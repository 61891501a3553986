/*
 * Gson model for the captcha-fetch reply, with top-level status fields and the captcha payload in
 * Data, which stays null when the JSON has no "data" key.
 */
package kyc2

import com.google.gson.annotations.SerializedName

data class OkycGetCaptchaResponse(
    @SerializedName("success")
    var success: Boolean?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("error_message")
    var errorMessage: String?,

    @SerializedName("code")
    var code: Int?,

    @SerializedName("data")
    var data: Data? = null,
) {

    /**
     * Every field is nullable, so any key missing from the JSON leaves its field null;
     * captchaImage keeps the string exactly as received.
     */
    data class Data(

        @SerializedName("id")
        var id: Int?,

        @SerializedName("captcha_image")
        var captchaImage: String?,

        @SerializedName("current_image_upload_option")
        var currentImageUploadOption: String?,

        @SerializedName("current_kyc_flow_type")
        var currentKycFlowType: String?,

        @SerializedName("aadhaar_okyc_captcha_popup")
        var aadhaarOKycCaptchaPopup: Boolean?

    )

}
