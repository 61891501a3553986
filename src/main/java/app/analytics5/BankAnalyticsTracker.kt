/*
 * Sends analytics for bank-statement, salary-bank and AA SDK steps, and for profile-fill counts,
 * over two channels. Spaced-key events are wrapped in AnalyticsEvent aimed only at CleverTap.
 * Underscore-key events go to AnalyticsTracker with a Provider group, and fill counts are also set
 * as user properties. The class keeps no state of its own. Most methods read loginData from
 * SessionPrefs on each call, so the profession label reflects the login data held at that moment.
 */
package app.analytics5

import android.app.Application

import analytics2.AnalyticsTracker
import analytics2.ProfessionMapper.getProfessionLabel

import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper

import analytics4.ThirdPartyProvider


import session.SessionPrefs

/**
 * Events with spaced keys go through the AnalyticsHelper. Events with underscore keys go
 * through AnalyticsTracker.
 */
class BankAnalyticsTracker(
    private val loginSharedPreference: SessionPrefs,
    private val analyticsRepository: AnalyticsTracker,
    private val analytics: AnalyticsHelper, private val app: Application,
) {

    /**
     * Sends "BAA SDK Closed" with the bank, the exit reason as passed and the time spent as a
     * Long. The method converts none of them, so the unit of timeInAaSdk is the caller's.
     */
    fun trackAaSdkClosed(
        bankName: String,
        exitReason: String,
        timeInAaSdk: Long,
    ) {
        val attributes = hashMapOf<String, Any>()

        // The label comes from getProfessionLabel with the stored profession type id and the
        // application context. The other methods repeat this lookup per call rather than caching
        // it.
        attributes["Profession Type"] = getProfessionLabel(
            loginSharedPreference.loginData.fkProfessionTypeId,
            app.applicationContext
        )
        attributes["Source Bank"] = bankName
        attributes["Exit Reason"] = exitReason
        attributes["Time in AA SDK"] = timeInAaSdk
        val analyticsEvent =
            AnalyticsEvent(
                "BAA SDK Closed", attributes,
                listOf(ThirdPartyProvider.CLEVER_TAP)
            )
        analytics.onEvent(analyticsEvent)
    }

    /**
     * Sends "BAA SDK Initiated" with the same Profession Type and Source Bank keys as the closed
     * event, so the two can be matched by bank.
     */
    fun trackAaSdkInitiated(bankName: String) {
        val attributes = hashMapOf<String, Any>()
        attributes["Profession Type"] = getProfessionLabel(
            loginSharedPreference.loginData.fkProfessionTypeId,
            app.applicationContext
        )
        attributes["Source Bank"] = bankName
        val analyticsEvent =
            AnalyticsEvent("BAA SDK Initiated", attributes, listOf(ThirdPartyProvider.CLEVER_TAP))
        analytics.onEvent(analyticsEvent)
    }

    /**
     * Reports the count twice, both times to OLD_PROVIDERS. It goes out once as a
     * Bank_Accounts_Updated event and once as the Bank_Accounts_Fill user property, so the
     * property holds the latest value sent.
     */
    fun trackBankAccountsFill(bankAccountsFill: Int) {
        val map = HashMap<String, Any>()
        map["Profession_Type"] = getProfessionLabel(
            loginSharedPreference.loginData.fkProfessionTypeId,
            app.applicationContext
        )
        map["Bank_Accounts_Fill"] = bankAccountsFill
        analyticsRepository.trackEvent(
            "Bank_Accounts_Updated", map,
            AnalyticsTracker.Provider.OLD_PROVIDERS
        )
        analyticsRepository.setUserProperty(
            "Bank_Accounts_Fill", bankAccountsFill,
            AnalyticsTracker.Provider.OLD_PROVIDERS
        )
    }

    fun trackBankSelected(dynamicEventName: String, isOnline: Boolean) {
        val params = HashMap<String, Any>()
        // The prefix is 14 characters, so only the first 26 characters of dynamicEventName survive
        // the cut below. For example, a 30-character name gives 44 characters and loses its last
        // 4. Two names that share their first 26 characters end up as the same event.
        val event = "bank_selected_$dynamicEventName"
        params["flow_type"] = if (isOnline) "online" else "offline"

        // Event names are cut to 40 characters
        val eventName = if (event.length > 40) event.substring(0, 40) else event
        // Goes only to FIREBASE and carries no profession label, unlike every other method here.
        analyticsRepository.trackEvent(
            eventName, params,
            AnalyticsTracker.Provider.FIREBASE
        )
    }

    /**
     * isOnline and statementSourceFresh are turned into fixed strings. flowOnlineOrOffline is
     * stored exactly as the caller passes it.
     */
    fun trackBankStatementSubmitted(
        bankName: String, isOnline: Boolean, flowOnlineOrOffline: String, statementSourceFresh: Boolean,
    ) {
        val attributes = hashMapOf<String, Any>()

        attributes["Profession Type"] = getProfessionLabel(
            loginSharedPreference.loginData.fkProfessionTypeId,
            app.applicationContext
        )
        attributes["Source Bank"] = bankName
        attributes["Bank Type"] = if (isOnline) "online" else "offline"
        attributes["Flow Type"] = flowOnlineOrOffline
        // true gives "Fresh" and false gives "Update".
        attributes["Source"] = if (statementSourceFresh) "Fresh" else "Update"
        val analyticsEvent =
            AnalyticsEvent(
                "Bank Statement Submitted", attributes,
                listOf(ThirdPartyProvider.CLEVER_TAP)
            )
        analytics.onEvent(analyticsEvent)
    }

    /**
     * Uses the same double report as the bank-accounts count: an Employment_Info_Updated event
     * plus an Employment_Info_Fill user property, both to OLD_PROVIDERS.
     */
    fun trackEmploymentInfoFill(employmentInfoFill: Int) {
        val map = HashMap<String, Any>()
        map["Profession_Type"] = getProfessionLabel(
            loginSharedPreference.loginData.fkProfessionTypeId,
            app.applicationContext
        )
        map["Employment_Info_Fill"] = employmentInfoFill
        analyticsRepository.trackEvent(
            "Employment_Info_Updated", map,
            AnalyticsTracker.Provider.OLD_PROVIDERS
        )
        analyticsRepository.setUserProperty(
            "Employment_Info_Fill", employmentInfoFill,
            AnalyticsTracker.Provider.OLD_PROVIDERS
        )
    }

    /**
     * Sends the same bank keys as the submitted event but without Flow Type or Source.
     */
    fun trackSalaryBankSelected(bankName: String, isOnline: Boolean) {
        val attributes = hashMapOf<String, Any>()
        attributes["Profession Type"] = getProfessionLabel(
            loginSharedPreference.loginData.fkProfessionTypeId,
            app.applicationContext
        )
        attributes.put("Source Bank", bankName)
        attributes.put("Bank Type", if (isOnline) "online" else "offline")
        val event = AnalyticsEvent(
            "Salary Bank Selected", attributes,
            listOf(ThirdPartyProvider.CLEVER_TAP)
        )
        analytics.onEvent(event)
    }

}
