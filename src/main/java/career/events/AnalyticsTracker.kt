/*
 * Records career and loan analytics by wrapping an AnalyticsHelper. Each track method builds the
 * matching AnalyticsEvents class from its arguments and passes it to analytics.onEvent.
 * trackInterviewStarted and trackRequestLoan then also call pushEvents, which sends extra
 * key-value pairs as ProviderEntry objects through analytics.onListLoaded, tagged for CleverTap
 * only.
 */
package career.events

import app.analytics3.AnalyticsHelper
import app.analytics3.ProviderEntry
import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import analytics4.ThirdPartyProvider

/**
 * analytics is a public property, so callers can reach the helper directly as well as through
 * these methods.
 */
class AnalyticsTracker(
    val analytics: AnalyticsHelper,
    cleverTapAPI: CleverTapAPI,
    context: Context
) {

    /**
     * maxAttemptsLeft is not part of the InterviewStarted event; it is pushed afterwards as a
     * separate "Interview Attempt Left" entry. errorMessage and isCareerGuidance default to "" and
     * false, so a call that leaves them out records the interview variant without an error key.
     */
    fun trackInterviewStarted(
        professionType: String,
        externalUserId: String,
        workExperience: String,
        desiredCompany: String,
        currentDesignation: String,
        resumeSummary: Boolean,
        maxAttemptsLeft: Int,
        errorMessage: String = "",
        isCareerGuidance: Boolean = false
    ) {
        // resumeSummary is passed by name but stays in its own position. This lets the following
        // arguments remain positional, and they map to errorMessage and isCareerGuidance in order.
        analytics.onEvent(
            AnalyticsEvents.InterviewStarted(
                professionType,
                externalUserId,
                workExperience,
                desiredCompany,
                currentDesignation,
                resumeSummary = resumeSummary,
                errorMessage,
                isCareerGuidance
            )
        )
        // Runs after onEvent, so the attempt count is handed over after the event. For example,
        // maxAttemptsLeft = 2 produces one ProviderEntry("Interview Attempt Left", 2,
        // [CLEVER_TAP]).
        pushEvents(analytics, mapOf("Interview Attempt Left" to maxAttemptsLeft), ThirdPartyProvider.CLEVER_TAP)
    }

    /**
     * isCareerGuidance defaults to false, which selects the "Interview Ended" name.
     */
    fun trackInterviewEnded(
        professionType: String,
        externalUserId: String,
        interviewId: String,
        source: String,
        isCareerGuidance: Boolean = false
    ) {
        analytics.onEvent(
            AnalyticsEvents.InterviewEnded(
                professionType,
                externalUserId,
                interviewId,
                source,
                isCareerGuidance
            )
        )
    }

    fun trackConsentGiven(
        professionType: String,
        externalUserId: String,
        consentGiven: Boolean,
        source: String,
        consentDate: String
    ) {
        analytics.onEvent(
            AnalyticsEvents.ConsentGiven(
                professionType,
                externalUserId,
                consentGiven,
                source,
                consentDate
            )
        )
    }

    /**
     * With the default errorMessage, the event carries only the status.
     */
    fun trackDisbursalOtpVerified(disbursalStatus: String, errorMessage: String = "") {
        analytics.onEvent(
            AnalyticsEvents.DisbursalOtpVerified(disbursalStatus, errorMessage)
        )
    }

    fun trackLoanAgreementStatus(
        status: String,
        loanType: String,
        loanAmount: String,
        loanTenure: Int
    ) {
        analytics.onEvent(
            AnalyticsEvents.LoanAgreementStatusClicked(status, loanType, loanAmount, loanTenure)
        )
    }

    fun trackRequestLoan(
        loanType: String,
        loanAmount: String,
        loanTenure: String,
        insuranceOptStatus: String,
        careerAcceleratorActivatedStatus: String,
        careerAcceleratorOptStatus: String,
        totalCreditLimit: String,
        availableCreditLimit: String,
        mCoinsCashback: Int,
        errorMessage: String = ""
    ) {
        analytics.onEvent(
            AnalyticsEvents.RequestLoanClicked(
                loanType,
                loanAmount,
                loanTenure,
                insuranceOptStatus,
                careerAcceleratorActivatedStatus,
                careerAcceleratorOptStatus,
                totalCreditLimit,
                availableCreditLimit,
                mCoinsCashback,
                errorMessage
            )
        )
        // The two credit limits are sent twice: once inside the RequestLoanClicked event and again
        // as standalone entries, both as the caller's strings.
        pushEvents(
            analytics,
            mapOf(
                "Total Credit Limit" to totalCreditLimit,
                "Available Credit Limit" to availableCreditLimit
            ),
            ThirdPartyProvider.CLEVER_TAP
        )
    }

    fun trackServiceBannerClicked(
        professionType: String,
        serviceName: String,
        serviceCategory: String,
        source: String,
        externalUserId: String
    ) {
        analytics.onEvent(
            AnalyticsEvents.CareerServiceBannerClicked(
                professionType,
                serviceName,
                serviceCategory,
                source,
                externalUserId
            )
        )
    }

    /**
     * The analytics parameter shadows the property of the same name, and both callers pass that
     * property. Each map entry becomes one ProviderEntry holding the key, the value and a
     * single-provider list. A two-entry map therefore yields a list of two entries in the map's
     * iteration order, and an empty map passes an empty list to onListLoaded.
     */
    private fun pushEvents(
        analytics: AnalyticsHelper,
        eventsWithAttributes: Map<String, Any>,
        thirdPartyProvider: ThirdPartyProvider
    ) {
        // A single list object is shared by every entry built in this call.
        val registeredProviders = listOf(thirdPartyProvider)
        val events = eventsWithAttributes.map { ProviderEntry(it.key, it.value, registeredProviders) }
        analytics.onListLoaded(events)
    }

}
