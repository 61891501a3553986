package epfomodel

/**
 * Payload of the EPFO OTP request: the transaction id that the OTP validation later posts back in
 * EpfoOtpRequest.transactionId (OtpEPFOViewModel hands it on as a String).
 */
typealias EpfoTransaction = String
