/*
 * Routes each analytics event or user property to one or several SDKs picked by a Provider value.
 * trackEvent and setUserProperty switch on the destination and fan out to per-SDK helpers.
 * OLD_PROVIDERS covers MoEngage, Firebase and AppsFlyer, and ALL adds CLEVER_TAP, which goes
 * through the injected AnalyticsHelper. Each helper turns the same nullable map into its SDK's own
 * shape, and getName labels the profession held in SessionPrefs login data.
 */
package analytics2

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper
import android.os.Bundle
import analytics4.ThirdPartyProvider
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import app.analytics3.ProviderEntry
import app.landing.CoreProperties
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordaza.TordaZa
import core.compliance.AnalyticsHolder
import session.SessionPrefs

class AnalyticsRouter(
    val firebaseAnalytics: FirebaseAnalytics,
    val appsFlyerLib: AppsFlyerLib,
    val preference: SessionPrefs,
    val analytics: AnalyticsHelper,
    val context: Context
) : AnalyticsTracker {


    override fun trackEvent(
        eventName: String,
        hashMap: HashMap<String, Any>?,
        destination: AnalyticsTracker.Provider
    ) {
        when (destination) {
            AnalyticsTracker.Provider.MOENGAGE -> logMoEngage(eventName, hashMap)
            AnalyticsTracker.Provider.FIREBASE -> logFirebase(eventName, hashMap)
            AnalyticsTracker.Provider.APPSFLYER -> logAppsFlyer(eventName, hashMap)
            // TordaZa is reached only through this case; neither OLD_PROVIDERS nor ALL
            // includes it.
            AnalyticsTracker.Provider.TORDAZA -> TordaZa.logEvent(eventName, hashMap)
            AnalyticsTracker.Provider.CLEVER_TAP -> logCleverTap(eventName, hashMap)
            AnalyticsTracker.Provider.OLD_PROVIDERS -> {
                logMoEngage(eventName, hashMap)
                logFirebase(eventName, hashMap)
                logAppsFlyer(eventName, hashMap)
            }

            // Helpers run in this order, so an exception in one, such as the double conversion in
            // logFirebase, stops the helpers after it from running.
            AnalyticsTracker.Provider.ALL -> {
                logMoEngage(eventName, hashMap)
                logFirebase(eventName, hashMap)
                logAppsFlyer(eventName, hashMap)
                logCleverTap(eventName, hashMap)
            }

            else -> {}
        }
    }

    /**
     * APPSFLYER, TORDAZA and CLEVER_TAP fall into the empty else branch and set nothing.
     */
    override fun setUserProperty(
        attributeName: String,
        params: Any,
        destination: AnalyticsTracker.Provider
    ) {
        when (destination) {
            AnalyticsTracker.Provider.MOENGAGE -> setMoEngageUserAttribute(attributeName, params)
            AnalyticsTracker.Provider.FIREBASE -> setFirebaseUserProperty(attributeName, params)
            AnalyticsTracker.Provider.OLD_PROVIDERS -> {
                setMoEngageUserAttribute(attributeName, params)
                setFirebaseUserProperty(attributeName, params)
            }

            AnalyticsTracker.Provider.ALL -> {
                setMoEngageUserAttribute(attributeName, params)
                setFirebaseUserProperty(attributeName, params)
                // CLEVER_TAP gets the attribute as a one-entry list that holds its raw value and
                // names that single provider.
                analytics.onListLoaded(
                    listOf(
                        ProviderEntry(
                            name = attributeName,
                            value = params,
                            providers = listOf(
                                ThirdPartyProvider.CLEVER_TAP
                            )
                        )
                    )
                )

            }

            else -> {}
        }
    }

    /**
     * Example: id "2" with cash mode "1" gives "Salaried_Cash". Id "2" with a cash mode other than
     * "0" or "1", or any id outside 0, 1, 2 and 4, gives "Invalid".
     */
    override fun getName(): String {

        val fkProfessionTypeId = preference.loginData.fkProfessionTypeId
        val cashMode = preference.loginData.isCashMode

        return when {
            fkProfessionTypeId == "1" -> "Student"
            fkProfessionTypeId == "2"
                    && cashMode == "0" -> "Salaried"

            fkProfessionTypeId == "2"
                    && cashMode == "1" -> "Salaried_Cash"

            fkProfessionTypeId == "4" -> "SelfEmployed"
            fkProfessionTypeId == "0" -> "No profession selected"
            else -> "Invalid"
        }
    }

    /**
     * A null map still logs the event, with an empty Bundle. Only the key "value" is stored as a
     * double parsed from its string, so {"value": "199.5", "plan": "gold"} gives 199.5 and "gold".
     * A non-numeric "value" throws before anything is logged.
     */
    fun logFirebase(eventName: String, hashMap: HashMap<String, Any>?) {
        val bundle = Bundle()
        hashMap?.let {
            for (key in hashMap.keys) {
                if (key == "value")
                    bundle.putDouble(key, hashMap[key].toString().toDouble())
                else
                    bundle.putString(key, hashMap[key].toString())
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logMoEngage(eventName: String, hashMap: HashMap<String, Any>?) {
        val properties = CoreProperties()
        if (hashMap != null) {
            for (key in hashMap.keys) {
                properties.setAttribute(key, hashMap[key])
            }
        }
        // With no SDK instance in AnalyticsHolder, the event is silently dropped.
        val instance = AnalyticsHolder.sdkInstance

        if (instance != null) {
            // Fully qualified because this package's own interface has the same name.
            core.compliance.AnalyticsTracker.getController(instance).trackEvent(context, eventName, properties)
        }
    }

    fun logAppsFlyer(eventName: String, hashMap: HashMap<String, Any>?) {
        // The map is passed through unchanged, null included.
        appsFlyerLib.logEvent(context, eventName, hashMap)
    }

    fun logCleverTap(eventName: String, hashMap: HashMap<String, Any>?) {
        // A null map becomes an empty one.
        analytics.onEvent(
            AnalyticsEvent(
                eventName = eventName,
                properties = hashMap ?: mapOf(),
                listOf(ThirdPartyProvider.CLEVER_TAP)
            )
        )
    }

    fun setFirebaseUserProperty(eventName: String, params: Any) {
        // Stored as params.toString(), since Firebase takes string property values.
        firebaseAnalytics.setUserProperty(eventName, params.toString())
    }

    fun setMoEngageUserAttribute(eventName: String, params: Any) {
        MoEAnalyticsHelper.setUserAttribute(context, eventName, params)
    }

}
