package analytics4

import android.content.Context
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import app.analytics3.ProviderEntry
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper

/**
 * Sends the events and user attributes that name MO_ENGAGE to MoEngage.
 */
class MoEngageAnalytics(private val context: Context) : AnalyticsHelper {

    override fun onListLoaded(providerList: List<ProviderEntry>) {
        providerList.filter { ThirdPartyProvider.MO_ENGAGE in it.providers }
            .forEach { MoEAnalyticsHelper.setUserAttribute(context, it.name, it.value) }
    }

    override fun onEvent(analyticsEvent: AnalyticsEvent) {
        if (ThirdPartyProvider.MO_ENGAGE !in analyticsEvent.providers) return
        val properties = Properties()
        analyticsEvent.properties.forEach { (key, value) -> properties.addAttribute(key, value) }
        MoEAnalyticsHelper.trackEvent(context, analyticsEvent.eventName, properties)
    }
}
