package app.model3

/**
 * Reply of the send-OTP call. Only its arrival counts; no field of it is read.
 */
class SendOtpDataResponse
