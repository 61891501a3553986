/*
 * Turns job-seeker actions into calls on the injected AnalyticsHelper. Recording seeker details
 * sends the consent event first and then pushes four profile entries, each tagged for CleverTap,
 * through onListLoaded. A terms click sends a single event.
 */
package app.jobs.analytics

import app.analytics3.AnalyticsHelper
import app.analytics3.ProviderEntry
import analytics4.ThirdPartyProvider

class JobsTracker constructor(val analytics: AnalyticsHelper) {

    fun trackSeekerDetails(
            professionType: String,
            consentDate: String,
            consent: Boolean,
            externalUserId: String,
            userMobileNumber: String,
            jobSeekerName: String,
            jobSeekerEmailId: String,
    ) {
        analytics.onEvent(
                JobsEvents.ConsentGivenEvent(
                        professionType,
                        consentDate,
                        consent,
                        externalUserId
                )
        )
        val properties = mapOf(
                "Jobs Mobile Number" to userMobileNumber,
                "Jobs User Type" to "Seeker",
                "Job Seeker Name" to jobSeekerName,
                "Job Seeker Email Id" to jobSeekerEmailId
        )
        val providers = listOf(ThirdPartyProvider.CLEVER_TAP)
        // Each pair becomes one ProviderEntry that shares the same provider list; for example,
        // Jobs User Type becomes ProviderEntry("Jobs User Type", "Seeker", [CLEVER_TAP]).
        analytics.onListLoaded(
                properties.map { (key, value) -> ProviderEntry(key, value, providers) }
        )
    }

    /** The consent sheet's terms link was opened. */
    fun trackTermsClick(professionType: String, externalUserId: String) {
        analytics.onEvent(JobsEvents.TermsClickedEvent(professionType, externalUserId))
    }
}
