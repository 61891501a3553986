package com.nordavex.app.analytics.autopay

import analytics.model.ProfessionType
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import javax.inject.Inject

/**
 * The AutoPay events of the loan request, sent through the app's analytics manager: the AutoPay
 * set-up opened, with whether the mandate is mandatory ("Yes"/"No").
 */
class AutoPayAnalytics @Inject constructor(
    private val analytics: AnalyticsHelper
) {
    fun trackAutoPaySetup(professionType: ProfessionType, isMandateMandatory: String) =
        trackAutoPayChoice(professionType, isMandateMandatory)

    fun trackAutoPayChoice(profession: ProfessionType, mandateType: String) {
        analytics.onEvent(
            AnalyticsEvent(
                "AutoPay Setup Initiated",
                mapOf("Profession Type" to profession.label, "Mandate Mandatory" to mandateType, "Source" to "Disbursal")
            )
        )
    }
}
