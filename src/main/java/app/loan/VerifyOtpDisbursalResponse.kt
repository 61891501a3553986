/*
 * Wraps a nullable VerifyOtpDisbursalData as data and, unlike the other wrappers, keeps the
 * default data-class toString.
 */
package app.loan

import app.network.ApiErrorResponse

data class VerifyOtpDisbursalResponse(val data: VerifyOtpDisbursalData?) : ApiErrorResponse()
