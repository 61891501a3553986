package analytics4

import android.content.Context
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import app.analytics3.ProviderEntry
import com.appsflyer.AppsFlyerLib

/**
 * Sends the events that name APPSFLYER to AppsFlyer as in-app events; entries naming APPSFLYER go
 * out as additional data on later events.
 */
class AppsFlyerAnalytics(private val appsFlyerLib: AppsFlyerLib, private val context: Context) :
    AnalyticsHelper {

    override fun onListLoaded(providerList: List<ProviderEntry>) {
        val data = HashMap<String, Any>()
        providerList.filter { ThirdPartyProvider.APPSFLYER in it.providers }
            .forEach { entry -> entry.value?.let { data[entry.name] = it } }
        if (data.isNotEmpty()) appsFlyerLib.setAdditionalData(data)
    }

    override fun onEvent(analyticsEvent: AnalyticsEvent) {
        if (ThirdPartyProvider.APPSFLYER !in analyticsEvent.providers) return
        appsFlyerLib.logEvent(context, analyticsEvent.eventName, analyticsEvent.properties)
    }
}
