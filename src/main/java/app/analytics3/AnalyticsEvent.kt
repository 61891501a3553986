package app.analytics3

import analytics4.ThirdPartyProvider

/**
 * Providers default to every ThirdPartyProvider in all, and properties default to an empty map.
 */
open class AnalyticsEvent(
    val eventName: String,
    val properties: Map<String, Any> = emptyMap(),
    val providers: List<ThirdPartyProvider> = ThirdPartyProvider.all
)
