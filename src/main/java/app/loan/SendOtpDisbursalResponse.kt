/*
 * Pairs the nullable OTP-send data with the error fields inherited from ApiErrorResponse.
 */
package app.loan

import app.network.ApiErrorResponse

data class SendOtpDisbursalResponse(
    val data: SendOtpDisbursalData?
) : ApiErrorResponse()
