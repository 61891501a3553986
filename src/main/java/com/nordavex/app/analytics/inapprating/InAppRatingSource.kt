package com.nordavex.app.analytics.inapprating

/**
 * The screen that asks for an in-app rating, as the rating check names it.
 */
enum class InAppRatingSource(val value: String) {
    /** The loan confirmation after a disbursal (LoanConfirmationFragment's Got it). */
    DISBURSEMENT("disbursement"),
}
