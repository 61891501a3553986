package app.analytics2

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.landing.CoreProperties
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import session.SessionPrefs

/**
 * Analytics tracker for OTP and alternate number events
 */
object AnalyticsEventTracker {

    /**
     * Track OTP send action
     * 
     * @param context The application context (required)
     * @param source Screen or component triggering OTP sent
     * @param status Status of the OTP send operation
     * @param professionType Profession type code
     * @param isFromDuplicate Value sent as "came_from_kyc_section"
     */
    fun trackOtpSent(
        context: Context,
        source: String,
        status: String,
        professionType: String?,
        isFromDuplicate: String
        ) {
        // Keys in this tracker use spaces ("Profession Type"), unlike the underscore keys in the
        // TordaZa helpers, so the two sinks do not share property names.
        val properties = CoreProperties()
        properties.setAttribute("Source", source)
        properties.setAttribute(
            "Status",
            status
        )
        properties.setAttribute(
            "Profession Type",
            professionTypeLabel(professionType,context)
        )
        // isFromDuplicate is passed through unchanged under the key "came_from_kyc_section".
        properties.setAttribute("came_from_kyc_section", isFromDuplicate)

        // Track event
        val instance = AnalyticsHolder.sdkInstance
        // If no default analytics instance has been set, the event is dropped silently. Nothing is
        // queued and nothing is thrown.
        if (instance != null) {
            AnalyticsTracker.getController(instance).trackEvent(context, "otp_sent", properties)
        }
    }

    /**
     * Track resend OTP action
     *
     * @param context The application context (required)
     * @param source Screen or component triggering OTP resend
     * @param status Status of the OTP resend operation
     * @param count Number of times OTP has been resent
     * @param professionType Profession type code
     */
    fun trackOtpResend(
        context: Context,
        source: String,
        status: String,
        count: Int,
        professionType: String?,
    ) {
        val properties = CoreProperties()
        properties.setAttribute("Source", source)
        properties.setAttribute(
            "Status",
            status
        )

        // The resend count is attached as an Int.
        properties.setAttribute(
            "Count",
            count
        )

        properties.setAttribute(
            "Profession Type",
            professionTypeLabel(professionType,context)
        )

        // Track event
        val instance = AnalyticsHolder.sdkInstance
        if (instance != null) {
            AnalyticsTracker.getController(instance).trackEvent(context, "otp_resend", properties)
        }
    }

    /**
     * Track OTP verification action
     *
     * @param context The application context (required)
     * @param source Screen or component triggering OTP verification
     * @param status Status of the verification operation
     * @param mobileNumber Mobile number being verified
     * @param mode Verification mode
     * @param professionType Profession type code
     */
    fun trackOtpVerify(
        context: Context,
        source: String,
        status: String,
        mobileNumber: String,
        mode: String,
        professionType: String?
    ) {
        val properties = CoreProperties()
        properties.setAttribute("Source", source)
        properties.setAttribute(
            "Status",
            status
        )
        // The mobile number is attached exactly as passed in.
        properties.setAttribute(
            "Mobile Number",
            mobileNumber
        )
        properties.setAttribute(
            "Mode",
            mode
        )
        properties.setAttribute(
            "Profession Type",
            professionTypeLabel(professionType, context)
        )

        // Track event
        val instance = AnalyticsHolder.sdkInstance
        if (instance != null) {
            AnalyticsTracker.getController(instance).trackEvent(context, "otp_verify", properties)
        }
    }

    /**
     * Track alternate number change initiated event
     *
     * @param context The application context
     * @param source Source screen where this event originated
     * @param professionType Profession type code
     */
    fun trackAlternateNumberChangeInitiated(
        context: Context,
        source: String,
        professionType: String?,
        ) {

        // Build event properties with source
        val properties = CoreProperties()
        // The alternate-number events all carry the same two properties, Source and Profession
        // Type. They differ only in event name.
        properties.setAttribute("Source", source)
        properties.setAttribute(
            "Profession Type",
            professionTypeLabel(professionType, context)
        )

        // Track event
        val instance = AnalyticsHolder.sdkInstance
        if (instance != null) {
            AnalyticsTracker.getController(instance)
                .trackEvent(context, "alternate_number_change_initiated", properties)
        }


    }


    /**
     * Track alternate number verification initiated event
     *
     * @param context The application context
     * @param source Source screen where this event originated
     * @param professionType Profession type code
     */
    fun trackAlternateNumberVerificationInitiated(
        context: Context,
        source: String,
        professionType: String?,
    ) {

        // Build event properties with source
        val properties = CoreProperties()
        properties.setAttribute("Source", source)
        properties.setAttribute(
            "Profession Type",
            professionTypeLabel(professionType, context)
        )

        // Track event
        val instance = AnalyticsHolder.sdkInstance
        if (instance != null) {
            AnalyticsTracker.getController(instance)
                .trackEvent(context, "alternate_number_verification_initiated", properties)
        }

    }

    /**
     * Track alternate number verification skipped event
     *
     * @param context The application context
     * @param source Source screen where this event originated
     * @param professionType Profession type code
     */
    fun trackAlternateNumberVerificationSkipped(
        context: Context,
        source: String,
        professionType: String?,
    ) {

        // Build event properties with source
        val properties = CoreProperties()
        properties.setAttribute("Source", source)
        properties.setAttribute(
            "Profession Type",
            professionTypeLabel(professionType, context)
        )

        // Track event
        val instance = AnalyticsHolder.sdkInstance
        if (instance != null) {
            AnalyticsTracker.getController(instance)
                .trackEvent(context, "alternate_number_verification_skipped", properties)
        }

    }

    /**
     * Track onboarding alternate number verification status
     *
     * @param context The application context
     * @param verificationStatus The verification status
     */
    fun trackAlternateVerificationStatus(
        context: Context,
        verificationStatus: String,
        ) {
        // Recorded through MoEAnalyticsHelper as a user attribute rather than as a tracked event. It
        // therefore skips the AnalyticsHolder null check used by the other methods.
        MoEAnalyticsHelper.setUserAttribute(
            context,
            "Alternate number verification status",
            verificationStatus,
        )
    }

    /**
     * Track alternate number verified event
     *
     * @param context The application context
     * @param source Source screen where this event originated
     * @param professionType Profession type code
     */
    fun trackAlternateNumberVerified(
        context: Context,
        source: String,
        professionType: String?,
    ) {

        // Build event properties with source
        val properties = CoreProperties()
        properties.setAttribute("Source", source)
        properties.setAttribute(
            "Profession Type",
            professionTypeLabel(professionType, context)
        )

        // Track event
        val instance = AnalyticsHolder.sdkInstance
        if (instance != null) {
            AnalyticsTracker.getController(instance)
                .trackEvent(context, "alternate_number_verified", properties)
        }

    }

    /** The flow the user goes through (step three's Next without a verified number). */
    fun trackFlowEvent(context: Context, flow: String, professionType: String?) {
        val properties = CoreProperties()
        properties.setAttribute("Flow", flow)
        properties.setAttribute("Profession Type", professionTypeLabel(professionType, context))
        val instance = AnalyticsHolder.sdkInstance
        if (instance != null) {
            AnalyticsTracker.getController(instance).trackEvent(context, "flow_started", properties)
        }
    }

    /** The user's verification type, kept as a user attribute. */
    fun setUserType(context: Context, userType: String) {
        MoEAnalyticsHelper.setUserAttribute(context, "User Type", userType)
    }

    /**
     * Track OTP sent from the alternate number verification onboarding
     *
     * @param context The application context
     * @param status Status of the OTP send operation
     * @param professionType Profession type code
     */
    fun trackAlternateNumberOnboarding(context: Context, status: String, professionType: String?) {
        // Delegates to trackOtpSent with a fixed source and "No" for came_from_kyc_section. The
        // result is an "otp_sent" event, not a separate event name.
        trackOtpSent(context, "Alternate number verification onboarding", status, professionType, "No")
    }

    /**
     * Both Boolean flags are attached as Booleans, not as "Yes"/"No" strings. numberStatus goes
     * under "Is Alternate Number Verification Active".
     */
    fun trackRegistrationNumberWhatsapp(context: Context, status: Boolean, numberStatus: Boolean, professionType: String?) {
        // Build event properties
        val properties = CoreProperties()

        properties.setAttribute("Is Alternate Number Verification Active", numberStatus)
        properties.setAttribute("Status", status)
        properties.setAttribute(
            "Profession Type",
            professionTypeLabel(professionType, context)
        )

        // Track event
        val instance = AnalyticsHolder.sdkInstance
        if (instance != null) {
            AnalyticsTracker.getController(instance)
                .trackEvent(context, "is_registration_number_whatsapp", properties)
        }

    }

    /**
     * Same mapping as the top-level professionTypeLabel, but session prefs come from the given
     * context instead of AppController, so the two must be kept in step. Code "1" gives "Student".
     * Code "2" with cash mode "0" gives "Salaried", with "1" gives "Salaried_Cash", and anything
     * else gives "Invalid".
     */
    fun professionTypeLabel(professionType: String?, context: Context): String {
        val sessionManager = SessionPrefs.getInstance(context)
        val sessionController = sessionManager.loginData
        val cashMode = sessionController.isCashMode
        return when {
            professionType == "1" -> "Student"
            professionType == "2" && cashMode == "0" -> "Salaried"
            professionType == "2" && cashMode == "1" -> "Salaried_Cash"
            else -> "Invalid"
        }
    }
}
