/*
 * Contract for sending events and user properties to destinations chosen by Provider, plus a
 * profession label through getName.
 */
package analytics2

interface AnalyticsTracker {

    enum class Provider { MOENGAGE, FIREBASE, APPSFLYER, TORDAZA, CLEVER_TAP, OLD_PROVIDERS, ALL }

    fun trackEvent(
        eventName: String, params: HashMap<String, Any>?,
        destination: Provider
    )

    fun setUserProperty(
        attributeName: String, params: Any,
        destination: Provider
    )

    fun getName(): String
}
