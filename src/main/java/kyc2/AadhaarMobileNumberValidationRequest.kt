package kyc2

/**
 * Request body for Aadhaar mobile number validation.
 */
data class AadhaarMobileValidationRequest(
    @com.google.gson.annotations.SerializedName("mobile_number")
    val aadhaarValidationMobileNumber: String
)
