package epfomodel

/**
 * Body of the EPFO OTP validation call: the OTP the user typed and the transaction id the OTP
 * request returned (null when none came back).
 */
data class EpfoOtpRequest(
    val otp: String,
    val transactionId: String?
)
