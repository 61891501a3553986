package kyc2

/**
 * Request body for Aadhaar mobile number validation.
 */
data class AadhaarMobileNumberValidationRequest(
    @wi.b_2("mobile_number")
    val aadhaarValidationMobileNumber: String
)
