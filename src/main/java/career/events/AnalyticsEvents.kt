/*
 * Defines the analytics events that this career module reports, each as a subclass of
 * AnalyticsEvent that passes an event name, an attribute map and a provider list to its superclass
 * constructor. All event classes share the private channels list, so every event here is built
 * with the CleverTap provider only. Several classes build a mutable map and then add an optional
 * key, such as "Error Message", only when the matching argument is not blank. AnalyticsTracker
 * builds several of these events and hands them to AnalyticsHelper.onEvent.
 */
package career.events

import app.analytics3.AnalyticsEvent
import analytics4.ThirdPartyProvider

internal object AnalyticsEvents {

    /**
     * Shared by every event class below as the superclass's provider list, so changing it changes
     * the provider list of all these events at once.
     */
    private val channels = listOf(ThirdPartyProvider.CLEVER_TAP)

    /**
     * isCareerGuidance selects both the event name and the attribute set. The guidance variant
     * sends four base keys and stores desiredCompany under "Desired Industry", leaving out
     * currentDesignation and resumeSummary. The interview variant sends six keys, including
     * "Desired Company". For example, isCareerGuidance = true with errorMessage = " " yields four
     * keys and no error entry, because a whitespace-only string counts as blank.
     */
    class InterviewStarted(
        professionType: String,
        externalUserId: String,
        workExperience: String,
        desiredCompany: String,
        currentDesignation: String,
        resumeSummary: Boolean,
        errorMessage: String,
        isCareerGuidance: Boolean
    ) : AnalyticsEvent(
        if (isCareerGuidance) "Career Guidance Initiated" else "Interview Initiated",
        if (isCareerGuidance) mutableMapOf(
            "Profession_Type" to professionType,
            "External User ID" to externalUserId,
            "Work Experience" to workExperience,
            "Desired Industry" to desiredCompany
        ).apply {
            // isBlank is true for empty and whitespace-only strings, so "Error Message" is added
            // only when the text has at least one non-space character. The same rule is repeated
            // in the interview branch below, so both must be changed together.
            if (!errorMessage.isBlank()) this["Error Message"] = errorMessage
        } else {
            mutableMapOf(
                "Profession_Type" to professionType,
                "External User ID" to externalUserId,
                "Work Experience" to workExperience,
                "Desired Company" to desiredCompany,
                "Current Designation" to currentDesignation,
                "Resume Summary" to resumeSummary
            ).apply {
                if (!errorMessage.isBlank()) this["Error Message"] = errorMessage
            }
        },
        channels
    )

    /**
     * isCareerGuidance switches only the event name; the four attributes are the same in both
     * cases.
     */
    class InterviewEnded(
        professionType: String,
        externalUserId: String,
        interviewId: String,
        source: String,
        isCareerGuidance: Boolean
    ) : AnalyticsEvent(
        if (!isCareerGuidance) "Interview Ended" else "Guidance Session Ended (FE)",
        mutableMapOf(
            "Profession_Type" to professionType,
            "External User ID" to externalUserId,
            "Interview Id" to interviewId,
            "Source" to source
        ).apply {
            val error = ""
            if (!error.isBlank()) this["Error Message"] = error
        },
        channels
    )

    /**
     * consentGiven is sent as a Boolean value, and consentDate is sent as the caller's string
     * without any formatting here.
     */
    class ConsentGiven(
        professionType: String,
        externalUserId: String,
        consentGiven: Boolean,
        source: String,
        consentDate: String
    ) : AnalyticsEvent(
        "Dorveno Consent Given",
        mutableMapOf(
            "Profession_Type" to professionType,
            "External User ID" to externalUserId,
            "Consent Given" to consentGiven,
            "Source" to source,
            "Consent Date" to consentDate
        ).apply {
            val error = ""
            if (!error.isBlank()) this["Error Message"] = error
        },
        channels
    )

    /**
     * Carries only the profession type and the external user ID.
     */
    class InterviewDescriptionRead(
        professionType: String,
        externalUserId: String
    ) : AnalyticsEvent(
        "Interview Description Read",
        mutableMapOf(
            "Profession_Type" to professionType,
            "External User ID" to externalUserId
        ).apply {
            val error = ""
            if (!error.isBlank()) this["Error Message"] = error
        },
        channels
    )

    /**
     * Attributes are "Status" plus "Error Message" when errorMessage is non-blank.
     * AnalyticsTracker passes "" by default, so a call without an error sends one key.
     */
    class DisbursalOtpVerified(
        disbursalStatus: String,
        errorMessage: String
    ) : AnalyticsEvent(
        "Disbursal OTP Verified",
        mutableMapOf("Status" to disbursalStatus).apply {
            if (!errorMessage.isBlank()) this["Error Message"] = errorMessage
        },
        channels
    )

    /**
     * Adds the interview ID to the profession type and user ID keys and follows the same
     * blank-error rule as InterviewStarted.
     */
    class CareerGuidanceResultsClicked(
        professionType: String,
        externalUserId: String,
        interviewId: String,
        errorMessage: String
    ) : AnalyticsEvent(
        "Career Guidance Get Results Clicked",
        mutableMapOf(
            "Profession_Type" to professionType,
            "External User ID" to externalUserId,
            "Interview Id" to interviewId
        ).apply {
            if (!errorMessage.isBlank()) this["Error Message"] = errorMessage
        },
        channels
    )

    /**
     * Uses a read-only mapOf because no key is optional, so all four attributes are always sent,
     * with loanTenure as an Int.
     */
    class LoanAgreementStatusClicked(
        status: String,
        loanType: String,
        loanAmount: String,
        loanTenure: Int
    ) : AnalyticsEvent(
        "Loan Agreement Status Clicked",
        mapOf(
            "Status" to status,
            "Loan Type" to loanType,
            "Loan Amount" to loanAmount,
            "Loan Tenure" to loanTenure
        ),
        channels
    )

    /**
     * loanTenure is a String here, unlike the Int in LoanAgreementStatusClicked, so the same "Loan
     * Tenure" key carries different value types across the two events. The nine keys are fixed.
     * errorMessage defaults to "", which leaves out the "Error Message" key.
     */
    class RequestLoanClicked(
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
    ) : AnalyticsEvent(
        "Request Loan Clicked",
        mutableMapOf(
            "Loan Type" to loanType,
            "Loan Amount" to loanAmount,
            "Loan Tenure" to loanTenure,
            "Insurance Opt status" to insuranceOptStatus,
            "Career Accelerator Activated status" to careerAcceleratorActivatedStatus,
            "Career Accelerator Opt Status" to careerAcceleratorOptStatus,
            "Total Credit Limit" to totalCreditLimit,
            "Available Credit Limit" to availableCreditLimit,
            "mCoins Cashback" to mCoinsCashback
        ).apply {
            if (!errorMessage.isBlank()) this["Error Message"] = errorMessage
        },
        channels
    )

    class CareerServiceBannerClicked(
        professionType: String,
        serviceName: String,
        serviceCategory: String,
        source: String,
        externalUserId: String
    ) : AnalyticsEvent(
        "Career Accelerator Service Banner Clicked",
        mutableMapOf(
            "Profession_Type" to professionType,
            "Service Category" to serviceCategory,
            "Source" to source,
            "External User ID" to externalUserId
        ).apply {
            // serviceName is the only optional attribute here. With serviceName = "", the map
            // keeps three keys. This key is spelled with an underscore, unlike "Service Category".
            if (!serviceName.isBlank()) this["Service_Name"] = serviceName
        },
        channels
    )

}
