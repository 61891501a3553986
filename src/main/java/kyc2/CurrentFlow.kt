/*
 * Holds flow settings that Gson fills from snake_case JSON keys; every field is nullable and stays
 * null when its key is absent.
 */
package kyc2

/**
 * Only the Redis-down fallback flag is typed as String, so its value is kept as text rather than
 * converted to a Boolean.
 */
data class CurrentFlow(
    @com.google.gson.annotations.SerializedName("current_image_upload_option") var currentImageUploadOption: Int? = null,
    @com.google.gson.annotations.SerializedName("current_kyc_flow_type") var currentKycFlowType: Int? = null,
    @com.google.gson.annotations.SerializedName("is_fallback_on_redis_down") var isFallbackOnRedisDown: String? = null,
    @com.google.gson.annotations.SerializedName("manual_captcha_mode") var manualCaptchaMode: Boolean? = null
)
