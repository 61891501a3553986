/*
 * Turns registration, OTP, referral, language and reactivation steps into analytics events. Each
 * method fills a new string-keyed map, mostly with the external user id and a profession label
 * read from the session preferences at call time. It then passes the map with a fixed event name
 * to the tracker, always for the APPSFLYER provider. getProfession is the shared helper that turns
 * the stored profession id and cash-mode flag into that label. Nothing is cached, so the
 * preferences must hold the login data before any method that reads them runs.
 */
package app.analytics7

import android.app.Application
import analytics2.AnalyticsTracker
import session.SessionPrefs
import java.util.HashMap

/**
 * Only the preferences and tracker are kept as properties.
 */
class RegistrationAnalytics(
    private val loginSharedPreference: SessionPrefs,
    internal val analyticsRepository: AnalyticsTracker,
    app: Application
) {

    fun logRegistrationInitiated() {
        val map = HashMap<String, Any>()
        map["External User ID"] = loginSharedPreference.loginData.externalUserId.toString()
        analyticsRepository.trackEvent("registration_initiated_ia", map, AnalyticsTracker.Provider.APPSFLYER)
    }

    fun logOldRegistration() {
        val map = HashMap<String, Any>()
        map["Profession"] =
            getProfession(loginSharedPreference.loginData.fkProfessionTypeId)
        map["External User ID"] = loginSharedPreference.loginData.externalUserId.toString()
        analyticsRepository.trackEvent("old_registration_ia", map, AnalyticsTracker.Provider.APPSFLYER)

    }


    /**
     * The OTP events carry just the caller's flow type and never read the preferences.
     */
    fun logOtpRequested(flowType: String) {
        val map = HashMap<String, Any>()
        map["flow_type"] = flowType
        analyticsRepository.trackEvent("OTP_Requested_ia", map, AnalyticsTracker.Provider.APPSFLYER)
    }

    /**
     * Sent when the OTP is submitted; like logOtpRequested it carries only the flow type.
     */
    fun logOtpVerified(flowType: String) {
        val map = HashMap<String, Any>()
        map["flow_type"] = flowType
        analyticsRepository.trackEvent("OTP_Verified_ia", map, AnalyticsTracker.Provider.APPSFLYER)
    }

    fun logReferralCode(skipped: Boolean) {
        val map = HashMap<String, Any>()

        // Skip and apply share one event name; only this status value tells them apart.
        map["status"] = if (skipped) "Skip" else "Apply"
        map["Profession"] = getProfession(loginSharedPreference.loginData.fkProfessionTypeId)
        map["External User ID"] = loginSharedPreference.loginData.externalUserId.toString()

        analyticsRepository.trackEvent("referral_code_ia", map, AnalyticsTracker.Provider.APPSFLYER)
    }

    fun logSocialLoginCompleted() {
        val map = HashMap<String, Any>()
        map["Profession"] = getProfession(loginSharedPreference.loginData.fkProfessionTypeId)
        map["External User ID"] = loginSharedPreference.loginData.externalUserId.toString()
        analyticsRepository.trackEvent("social_login_completed_ia", map, AnalyticsTracker.Provider.APPSFLYER)
    }

    /**
     * The chosen language is sent as given, with the user id.
     */
    fun sendLanguageInfo(language: String) {
        val map = HashMap<String, Any>()
        map["Language"] = language
        map["External User ID"] = loginSharedPreference.loginData.externalUserId.toString()
        analyticsRepository.trackEvent("language_selected_ia", map, AnalyticsTracker.Provider.APPSFLYER)
    }

    fun logRegistrationCompleted() {
        val map = HashMap<String, Any>()
        map["Profession"] =getProfession(loginSharedPreference.loginData.fkProfessionTypeId)
        map["External User ID"] = loginSharedPreference.loginData.externalUserId.toString()
        analyticsRepository.trackEvent("registration_completed_ia", map, AnalyticsTracker.Provider.APPSFLYER)
    }

    /**
     * The reactivation events send only the user id; the profession lives solely in the event
     * name.
     */
    fun logStudentReactivation() {
        val map = HashMap<String, Any>()
        map["External User ID"] = loginSharedPreference.loginData.externalUserId.toString()
        analyticsRepository.trackEvent("student_reactivation_ia", map, AnalyticsTracker.Provider.APPSFLYER)
    }

    fun logSalariedReactivation() {
        val map = HashMap<String, Any>()
        map["External User ID"] = loginSharedPreference.loginData.externalUserId.toString()
        analyticsRepository.trackEvent("salaried_reactivation_ia", map, AnalyticsTracker.Provider.APPSFLYER)
    }

    fun logSalariedInCashReactivation() {
        val map = HashMap<String, Any>()
        map["External User ID"] = loginSharedPreference.loginData.externalUserId.toString()
        analyticsRepository.trackEvent("salaried_in_cash_reactivation_ia", map, AnalyticsTracker.Provider.APPSFLYER)
    }


    /**
     * Reads isCashMode from the login data itself, so the label depends on two stored values.
     * Example: id "2" with isCashMode "1" gives "Salaried_Cash", but id "2" with isCashMode
     * neither "0" nor "1" falls through to "Invalid", as do null and unlisted ids such as "3".
     */
    fun getProfession(professionTypeId: String?): String {
        val isCashReactivation = loginSharedPreference.loginData.isCashMode
        return when {
            professionTypeId == "1" -> "Student"
            // Only id "2" consults the cash flag; matches are on exact strings, so "02" would give
            // "Invalid".
            professionTypeId == "2" && isCashReactivation == "0" -> "Salaried"
            professionTypeId == "2" && isCashReactivation == "1" -> "Salaried_Cash"
            professionTypeId == "4" -> "SelfEmployed"
            professionTypeId == "0" -> "No profession selected"
            else -> "Invalid"

        }
    }
}
