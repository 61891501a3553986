package analytics4

import android.os.Bundle
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import app.analytics3.ProviderEntry
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the events and user properties that name FIREBASE to Firebase Analytics. Property values
 * go out as strings; numbers and booleans keep their type in event parameters.
 */
class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsHelper {

    override fun onListLoaded(providerList: List<ProviderEntry>) {
        providerList.filter { ThirdPartyProvider.FIREBASE in it.providers }
            .forEach { firebaseAnalytics.setUserProperty(it.name, it.value?.toString()) }
    }

    override fun onEvent(analyticsEvent: AnalyticsEvent) {
        if (ThirdPartyProvider.FIREBASE !in analyticsEvent.providers) return
        val params = Bundle()
        analyticsEvent.properties.forEach { (key, value) ->
            when (value) {
                is Int -> params.putInt(key, value)
                is Long -> params.putLong(key, value)
                is Double -> params.putDouble(key, value)
                is Boolean -> params.putBoolean(key, value)
                else -> params.putString(key, value.toString())
            }
        }
        firebaseAnalytics.logEvent(analyticsEvent.eventName, params)
    }
}
