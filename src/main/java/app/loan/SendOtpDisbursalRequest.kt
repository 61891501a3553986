/*
 * Carries a disbursal OTP send or resend request; every field is nullable.
 */
package app.loan

data class SendOtpDisbursalRequest(
    val loan_id: String?,
    val mobile_no: String?,
    val hash_key: String?,
    val isResend: Boolean?,
)
