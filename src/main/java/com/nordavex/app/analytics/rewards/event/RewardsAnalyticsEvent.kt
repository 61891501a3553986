package com.nordavex.app.analytics.rewards.event

import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent

/**
 * A rewards event named by its disbursement key: ALREADY_SANCTIONED_LOAN_DIALOG_VIEWED is
 * "Already Sanctioned Loan Dialog Viewed".
 */
data class RewardsAnalyticsEvent(val event: DisbursementAnalyticsEvent) {
    val eventName: String
        get() = event.name.split('_').joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }
}
