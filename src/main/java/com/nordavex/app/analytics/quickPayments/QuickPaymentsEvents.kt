package com.nordavex.app.analytics.quickPayments

import analytics4.ThirdPartyProvider
import app.analytics3.AnalyticsEvent

/** Events of the quick-payments tab of the loan request; providers is every provider. */
sealed class QuickPaymentsEvents(
    eventName: String,
    properties: Map<String, Any>,
    providers: List<ThirdPartyProvider>
) : AnalyticsEvent(eventName, properties, providers) {

    class QuickPaymentsEvent(providers: List<ThirdPartyProvider>, properties: Map<String, Any>, eventName: String) :
        QuickPaymentsEvents(eventName, properties, providers)

    companion object {
        val providers: List<ThirdPartyProvider> get() = ThirdPartyProvider.all
    }
}
