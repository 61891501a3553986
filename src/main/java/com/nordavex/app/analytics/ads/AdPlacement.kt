package com.nordavex.app.analytics.ads

/**
 * Where an ad is shown, as its analytics events name it (their "Source").
 */
enum class AdPlacement(val source: String) {
    /** The loan confirmation after a disbursal (LoanConfirmationFragment). */
    POST_DISBURSEMENT("Post Disbursement"),

    /** The rewards page (DisbursementWebActivity's ThirdPartyRewards flow). */
    REWARDS("Rewards"),
}
