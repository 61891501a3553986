package app.loan

import wi.b_2

/**
 * Each availability flag has its own message. All four fields are non-nullable.
 */
data class AvailablePaymentOptions (
    @b_2("bank_available") val bankAvailable: Boolean,
    @b_2("bank_message") val bankMessage: String,
    @b_2("paytm_available") val paytmAvailable: Boolean,
    @b_2("paytm_message") val paytmMessage: String
)
