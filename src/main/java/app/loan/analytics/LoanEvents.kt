/*
 * Defines the loan disbursal analytics events as AnalyticsEvent subclasses. Each constructor hands
 * the superclass a fixed event name, a property map built by its own companion params function,
 * and the shared provider list, so an event's data is fixed once it is constructed. Profession
 * types are sent as their label, and every event carries the mobile number.
 */
package app.loan.analytics

import analytics.model.ProfessionType
import analytics4.ThirdPartyProvider
import app.analytics3.AnalyticsEvent

object LoanEvents {
    /**
     * All four events share this list, so each one goes to CleverTap only, and editing it reroutes
     * every event here.
     */
    private val integrations = listOf(ThirdPartyProvider.CLEVER_TAP)

    /**
     * Here the allowance is free text from the caller, unlike AllowedLoanDisbursalEvent, which
     * fixes it.
     */
    class IntentToLoanDisbursalEvent(
        loanDisbursalAllowance: String,
        professionType: ProfessionType,
        disbursalBlockReason: String,
        disbursalBlockReasonDetail: String,
        mobileNumber: String
    ) :
        AnalyticsEvent(
            eventName = "Intent To Loan Disbursal",
            properties = params(
                loanDisbursalAllowance,
                professionType,
                disbursalBlockReason,
                disbursalBlockReasonDetail,
                mobileNumber
            ),
            providers = integrations
        ) {
        companion object {
            /**
             * This sits in the companion because superclass constructor arguments are computed
             * before the instance exists, so no instance member could be called there.
             */
            private fun params(
                loanDisbursalAllowance: String,
                professionType: ProfessionType,
                disbursalBlockReason: String,
                disbursalBlockReasonDetail: String,
                mobileNumber: String
            ) = mapOf(
                "Allowance for Loan Disbursal" to loanDisbursalAllowance,
                "Profession Type" to professionType.label,
                "Disbursal Block Reason" to disbursalBlockReason,
                "Disbursal Block Reason Detail" to disbursalBlockReasonDetail,
                "Mobile Number" to mobileNumber
            )
        }
    }

    /**
     * Uses the same event name as IntentToLoanDisbursalEvent, but fixes the allowance to "Allowed"
     * and has no block reason keys, so the two are told apart only by their properties.
     */
    class AllowedLoanDisbursalEvent(
        professionType: ProfessionType,
        mobileNumber: String
    ) :
        AnalyticsEvent(
            eventName = "Intent To Loan Disbursal",
            properties = params(
                professionType,
                mobileNumber
            ),
            providers = integrations
        ) {
        companion object {
            /**
             * Produces three entries: allowance "Allowed", the profession label and the given
             * number.
             */
            private fun params(
                professionType: ProfessionType,
                mobileNumber: String
            ) = mapOf(
                "Allowance for Loan Disbursal" to "Allowed",
                "Profession Type" to professionType.label,
                "Mobile Number" to mobileNumber
            )
        }
    }

    /**
     * Carries the block reason and its detail, with no allowance key.
     */
    class DisbursalBlockPopupOpenedEvent(
        professionType: ProfessionType,
        disbursalBlockReason: String,
        disbursalBlockReasonDetail: String,
        mobileNumber: String
    ) :
        AnalyticsEvent(
            eventName = "Disbursal Block Popup Opened",
            properties = params(
                professionType,
                disbursalBlockReason,
                disbursalBlockReasonDetail,
                mobileNumber
            ),
            providers = integrations
        ) {
        companion object {
            /**
             * Four entries, with the same keys in the same order as the first four of the click
             * event.
             */
            private fun params(
                professionType: ProfessionType,
                disbursalBlockReason: String,
                disbursalBlockReasonDetail: String,
                mobileNumber: String
            ) = mapOf(
                "Profession Type" to professionType.label,
                "Disbursal Block Reason" to disbursalBlockReason,
                "Disbursal Block Reason Detail" to disbursalBlockReasonDetail,
                "Mobile Number" to mobileNumber
            )
        }
    }

    /**
     * Adds a caller-given redirection flow to the properties of the popup-opened event.
     */
    class DisbursalBlockPopupClickEvent(
        professionType: ProfessionType,
        disbursalBlockReason: String,
        disbursalBlockReasonDetail: String,
        mobileNumber: String,
        redirectionFlow: String
    ) :
        AnalyticsEvent(
            eventName = "Disbursal Block Popup Click",
            properties = params(
                professionType,
                disbursalBlockReason,
                disbursalBlockReasonDetail,
                mobileNumber,
                redirectionFlow
            ),
            providers = integrations
        ) {
        companion object {
            /**
             * "Redirection Enabled" is fixed to "Yes", so only the flow varies between clicks.
             */
            private fun params(
                professionType: ProfessionType,
                disbursalBlockReason: String,
                disbursalBlockReasonDetail: String,
                mobileNumber: String,
                redirectionFlow: String
            ) = mapOf(
                "Profession Type" to professionType.label,
                "Disbursal Block Reason" to disbursalBlockReason,
                "Disbursal Block Reason Detail" to disbursalBlockReasonDetail,
                "Mobile Number" to mobileNumber,
                "Redirection Enabled" to "Yes",
                "Redirection Flow" to redirectionFlow
            )
        }
    }
}
