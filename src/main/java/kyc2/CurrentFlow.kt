package kyc2

/**
 * Keys missing from the JSON leave their fields null. isFallbackOnRedisDown is read as a String.
 */
data class CurrentFlow(
    @wi.b_2("current_image_upload_option") var currentImageUploadOption: Int? = null,
    @wi.b_2("current_kyc_flow_type") var currentKycFlowType: Int? = null,
    @wi.b_2("is_fallback_on_redis_down") var isFallbackOnRedisDown: String? = null,
    @wi.b_2("manual_captcha_mode") var manualCaptchaMode: Boolean? = null
)
