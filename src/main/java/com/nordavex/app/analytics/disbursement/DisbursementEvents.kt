package com.nordavex.app.analytics.disbursement

import analytics4.ThirdPartyProvider
import app.analytics3.AnalyticsEvent

/**
 * Events of the Get Cash loan request, sent through the app's analytics manager
 * (AnalyticsHelper.track). Each takes its name, properties and the providers it goes to;
 * providers (the same list as defaultProviders) is every provider.
 */
sealed class DisbursementEvents(
    eventName: String,
    properties: Map<String, Any>,
    providers: List<ThirdPartyProvider>
) : AnalyticsEvent(eventName, properties, providers) {

    class CareerAcceleratorEvent(providers: List<ThirdPartyProvider>, properties: Map<String, Any>, eventName: String) :
        DisbursementEvents(eventName, properties, providers)

    class CareerAcceleratorOptStatusChanged(providers: List<ThirdPartyProvider>, properties: Map<String, Any>, eventName: String) :
        DisbursementEvents(eventName, properties, providers)

    class LoanRequestInitiated(providers: List<ThirdPartyProvider>, properties: Map<String, Any?>, eventName: String) :
        DisbursementEvents(eventName, properties.mapValues { it.value ?: "" }, providers)

    class McoinDetailsViewedEvent(providers: List<ThirdPartyProvider>, properties: Map<String, Any>, eventName: String) :
        DisbursementEvents(eventName, properties, providers)

    class LoanButtonClickedEvent(eventName: String, properties: Map<String, Any>) :
        DisbursementEvents(eventName, properties, ThirdPartyProvider.all)

    class LoanRequestedEvent(eventName: String, properties: Map<String, Any> = emptyMap(), providers: List<ThirdPartyProvider> = ThirdPartyProvider.all) :
        DisbursementEvents(eventName, properties, providers)

    /** An event named by the caller (trackEventDynamically, trackFeatureInfoClicked). */
    class DynamicEvent(eventName: String, properties: Map<String, Any>) :
        DisbursementEvents(eventName, properties, ThirdPartyProvider.all)

    companion object {
        val providers: List<ThirdPartyProvider> get() = ThirdPartyProvider.all
        val defaultProviders: List<ThirdPartyProvider> get() = ThirdPartyProvider.all

        const val MAX_ELIGIBLE_AMOUNT_CLICKED = "Max Eligible Amount Clicked"
        const val LOAN_EMI_FEATURE_INFO_CLICKED = "Loan EMI Feature Info Clicked"
    }
}
