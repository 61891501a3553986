package com.nordavex.app.analytics.disbursement

/**
 * Event keys the Get Cash screens pass to the disbursement, bank-addition and rewards trackers:
 * V1 tags the loan-request events (add account, amount/tenure/bank chosen, disbursal result),
 * ITEM_SELECTED the loan items chosen on the loan details screen, and
 * ALREADY_SANCTIONED_LOAN_DIALOG_VIEWED the dialog shown when a loan is already sanctioned.
 */
enum class DisbursementAnalyticsEvent {
    V1,
    ITEM_SELECTED,
    ALREADY_SANCTIONED_LOAN_DIALOG_VIEWED
}
