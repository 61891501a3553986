package com.nordavex.app.analytics.bankaddition

import analytics.model.ProfessionType
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent
import javax.inject.Inject

/**
 * The bank-account events of the loan request (account list opened, account picked, add account
 * tapped), sent through the app's analytics manager with profession type, FTB status and version.
 */
class BankAdditionAnalytics @Inject constructor(
    private val analytics: AnalyticsHelper
) {
    private fun send(eventName: String, professionType: ProfessionType, ftbStatus: String, eventType: DisbursementAnalyticsEvent,
                     vararg more: Pair<String, Any>) {
        analytics.onEvent(
            AnalyticsEvent(
                eventName,
                mapOf("Profession Type" to professionType.label, "FTB" to ftbStatus, "Version" to eventType.name) + more
            )
        )
    }

    fun trackAccountSelection(professionType: ProfessionType, ftbStatus: String, eventType: DisbursementAnalyticsEvent) =
        send("Bank Account Selection Opened", professionType, ftbStatus, eventType)

    fun trackBankSelected(professionType: ProfessionType, bankName: String?, ftbStatus: String, eventType: DisbursementAnalyticsEvent) =
        send("Bank Account Selected", professionType, ftbStatus, eventType, "Bank Name" to (bankName ?: ""))

    fun trackAddAccount(professionType: ProfessionType, ftbStatus: String, eventType: DisbursementAnalyticsEvent, isEmailVerified: Boolean) =
        send("Add Bank Account Clicked", professionType, ftbStatus, eventType, "Email Verified" to if (isEmailVerified) "Yes" else "No")

    fun trackAddBankClicked(professionType: ProfessionType, ftbStatus: String, eventType: DisbursementAnalyticsEvent, isEmailVerified: Boolean) =
        trackAddAccount(professionType, ftbStatus, eventType, isEmailVerified)
}
