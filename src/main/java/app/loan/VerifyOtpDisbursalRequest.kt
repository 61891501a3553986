/*
 * Pairs a nullable loan id and OTP under snake_case property names.
 */
package app.loan

data class VerifyOtpDisbursalRequest(val loan_id: String?, val otp: String?)
