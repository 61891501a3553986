package analytics4

import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import app.analytics3.ProviderEntry
import com.tordaza.TordaZa

/**
 * Sends the events and user properties that name USER_EXPERIOR to the TordaZa session recorder.
 */
class TordaZaAnalytics : AnalyticsHelper {

    override fun onListLoaded(providerList: List<ProviderEntry>) {
        val properties = HashMap<String, Any?>()
        providerList.filter { ThirdPartyProvider.USER_EXPERIOR in it.providers }
            .forEach { properties[it.name] = it.value }
        if (properties.isNotEmpty()) TordaZa.setUserProperties(properties)
    }

    override fun onEvent(analyticsEvent: AnalyticsEvent) {
        if (ThirdPartyProvider.USER_EXPERIOR !in analyticsEvent.providers) return
        TordaZa.logEvent(analyticsEvent.eventName, analyticsEvent.properties)
    }
}
