/*
 * Defines the jobs analytics events as AnalyticsEvent subclasses, each with a fixed event name and
 * a property map built from its constructor arguments when the event is created. Both events go
 * only to the CleverTap provider through one shared provider list. The consent event also adds a
 * constant Source of "Home Page" to the caller's values.
 */
package app.jobs.analytics

import app.analytics3.AnalyticsEvent
import analytics4.ThirdPartyProvider

object JobsEvents {

    /**
     * Both events share this one list instance, so every event created reuses it.
     */
    private val cleverTapProviders = listOf(ThirdPartyProvider.CLEVER_TAP)


    /**
     * Consent Given is stored as a Boolean and Consent Date as the caller's string, unformatted.
     */
    class ConsentGivenEvent(
            professionType: String,
            consentDate: String,
            isConsentGiven: Boolean,
            externalUserId: String
    ) : AnalyticsEvent(
            eventName = "Jobs Consent Given",
            properties = mutableMapOf<String, Any>(
                    "Profession_Type" to professionType,
                    "External User ID" to externalUserId,
                    "Consent Given" to isConsentGiven,
                    "Source" to "Home Page",
                    "Consent Date" to consentDate
            ).apply {
                // The error message is only reported when it is not blank
                val errorMessage = ""
                if (errorMessage.isNotBlank()) {
                    put("Error Message", errorMessage)
                }
            }, providers = cleverTapProviders
    )

    class TermsClickedEvent(
            professionType: String,
            externalUserId: String
    ) : AnalyticsEvent(
            eventName = "Jobs Terms and Conditions clicked",
            properties = mutableMapOf<String, Any>(
                    "Profession_Type" to professionType,
                    "External User ID" to externalUserId
            ).apply {
                // The error message is only reported when it is not blank
                val errorMessage = ""
                if (errorMessage.isNotBlank()) {
                    put("Error Message", errorMessage)
                }
            },
            providers = cleverTapProviders
    )
}
