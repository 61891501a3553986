package com.nordavex.app.disbursement.analytics

import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import javax.inject.Inject

/**
 * The events of a user's first loan paid out, with its amount: one for every first loan, one for
 * the user's profession and one shared by all professions.
 */
class DisbursalAnalytics @Inject constructor(
    private val analytics: AnalyticsHelper
) {
    fun logFirstLoanDisbursal(amount: String) = log("first_loan_disbursal", amount)

    fun logStudentDisbursal(amount: String) = log("student_first_loan_disbursal", amount)

    fun logSalariedDisbursal(amount: String) = log("salaried_first_loan_disbursal", amount)

    fun logSalariedCashDisbursal(amount: String) = log("salaried_cash_first_loan_disbursal", amount)

    fun logSelfEmployedDisbursal(amount: String) = log("self_employed_first_loan_disbursal", amount)

    fun logProfessionDisbursal(amount: String) = log("profession_first_loan_disbursal", amount)

    private fun log(eventName: String, amount: String) {
        analytics.onEvent(AnalyticsEvent(eventName, mapOf("Amount" to amount)))
    }
}
