/*
 * Sends KYC ID field events to the analytics controller. Callers pass the profession label
 * themselves, and no Source or Profile_Status is added. Both events go through the private
 * trackEvent, which does nothing when AnalyticsHolder has no SDK instance.
 */
package app.analytics2

import android.content.Context
import core.compliance.AnalyticsTracker
import app.landing.CoreProperties
import core.compliance.AnalyticsHolder

  object KycEvents {

    /**
     * Track KYC ID second field event with the mismatch flag
     */
    fun trackKycIdMismatch(
        context: Context,
        status: String,
        professionType: String,
        kycIdMismatch: Boolean
    ) {
        val eventName = "kyc_id_second_field"

        val properties = CoreProperties().apply {
            setAttribute("Status", status)
            setAttribute("Profession", professionType)
            // The mismatch flag is stored as a Boolean attribute, not as a Yes/No string.
            setAttribute("kyc_id_mismatch", kycIdMismatch)
        }

        trackEvent(context, eventName, properties)
    }

      fun trackKycIdFirstField(
          context: Context,
          approvedUser: Boolean,
          professionType: String,
          matchedWithExistingApprovedUser: Boolean
      ) {
          val eventName = "kyc_id_first_field"

          val properties = CoreProperties().apply {
              // The first-field event has no Status attribute and reports the approval and match
              // flags instead.
              setAttribute("approved_user", approvedUser)
              setAttribute("matched_with_existing_approved_user", matchedWithExistingApprovedUser)
              setAttribute("Profession", professionType)
          }

          trackEvent(context,eventName, properties)
      }

      // Sends the event through the default SDK instance, if one is set.
      private fun trackEvent(context: Context, eventName: String, properties: CoreProperties) {
          val sdkInstance = AnalyticsHolder.sdkInstance ?: return
          AnalyticsTracker.getController(sdkInstance).trackEvent(context, eventName, properties)
      }

}
