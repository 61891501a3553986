package analytics4

import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import app.analytics3.ProviderEntry
import com.clevertap.android.sdk.CleverTapAPI

/**
 * Sends the events and profile entries that name CLEVER_TAP to CleverTap: events as CleverTap
 * events, entries as profile properties.
 */
class CleverTapAnalytics(private val cleverTapAPI: CleverTapAPI) : AnalyticsHelper {

    override fun onListLoaded(providerList: List<ProviderEntry>) {
        val profile = HashMap<String, Any?>()
        providerList.filter { ThirdPartyProvider.CLEVER_TAP in it.providers }
            .forEach { profile[it.name] = it.value }
        if (profile.isNotEmpty()) cleverTapAPI.pushProfile(profile)
    }

    override fun onEvent(analyticsEvent: AnalyticsEvent) {
        if (ThirdPartyProvider.CLEVER_TAP !in analyticsEvent.providers) return
        cleverTapAPI.pushEvent(analyticsEvent.eventName, analyticsEvent.properties)
    }
}
