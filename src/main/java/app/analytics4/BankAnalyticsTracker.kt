/*
 * Sends two analytics signals. Bank selection goes to Firebase as an event carrying the flow type.
 * An employment info update goes to the older providers, both as an event and as a user property.
 */
package app.analytics4

import android.app.Application
import analytics2.AnalyticsTracker
import analytics2.ProfessionMapper
import app.analytics3.AnalyticsHelper
import app.analytics2.CommonUtils
import session.SessionPrefs

class BankAnalyticsTracker(
    val loginSharedPreference: SessionPrefs,
    private val analyticsRepository: AnalyticsTracker,
    private val analytics: AnalyticsHelper,
    val app: Application
) {

    fun trackBankSelected(dynamicEventName: String, isOnline: Boolean) {
        val params = HashMap<String, Any>()
        // The prefix "bank_selected_" is 14 characters, so with plain concatenation at most 26
        // characters of the suffix survive the 40-character cut below; for example "xyz" gives
        // "bank_selected_xyz".
        val eventName = CommonUtils.concatStrings(
            "bank_selected_",
            dynamicEventName
        )
        params["flow_type"] = if (isOnline) "online" else "offline"
        // Event names are cut to at most 40 characters.
        analyticsRepository.trackEvent(
            eventName =  eventName.take(40),
            params = params
            ,
            destination = AnalyticsTracker.Provider.FIREBASE
        )
    }

    fun trackEmploymentInfoUpdated(employmentInfoFill: Int) {
        val params = HashMap<String, Any>()
        // The label is built from the profession type id in the stored login data, so it reflects
        // whoever is logged in when this runs.
        val professionLabel = ProfessionMapper.getProfessionLabel(
            loginSharedPreference.getLoginData().fkProfessionTypeId,
            app.applicationContext
        )
        params["Profession_Type"] = professionLabel
        params["Employment_Info_Fill"] = employmentInfoFill

        analyticsRepository.trackEvent(
            "Employment_Info_Updated",
            params,
            AnalyticsTracker.Provider.OLD_PROVIDERS
        )
        // The same fill value is also set as a user property under the same key, on the same
        // providers as the event.
        analyticsRepository.setUserProperty(
            "Employment_Info_Fill",
            employmentInfoFill,
            AnalyticsTracker.Provider.OLD_PROVIDERS
        )
    }

}
