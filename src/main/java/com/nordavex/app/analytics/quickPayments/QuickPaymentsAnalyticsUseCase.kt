package com.nordavex.app.analytics.quickPayments

import analytics.model.ProfessionType
import app.analytics3.AnalyticsHelper
import javax.inject.Inject

/**
 * The quick-payments events, sent through the app's analytics manager (analyticsManager, for
 * callers that send a QuickPaymentsEvents event themselves).
 */
class QuickPaymentsAnalyticsUseCase @Inject constructor(
    val analyticsManager: AnalyticsHelper
) {
    /** The benefits section opened or closed; state is "Expanded" or "Collapsed". */
    fun trackToggle(professionType: ProfessionType, state: String) {
        analyticsManager.onEvent(
            QuickPaymentsEvents.QuickPaymentsEvent(
                QuickPaymentsEvents.providers,
                mapOf("Profession Type" to professionType.label, "State" to state),
                "Quick Payments Benefits Toggled"
            )
        )
    }
}
