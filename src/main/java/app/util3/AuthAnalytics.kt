/*
 * Reports sign-in, sign-up and onboarding steps as analytics events. Each public method fills a
 * CoreProperties with fixed and passed attributes. It then hands that object to the private track
 * method, which adds extra key-value pairs. track sends the event only when
 * AnalyticsHolder.sdkInstance is non-null. Otherwise nothing is sent. orNotAvailable and
 * getFlowType turn nullable inputs into the labels written into events.
 */
package app.util3

import android.content.Context
import app.landing.CoreProperties
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

object AuthAnalytics {
    /**
     * A null or empty value becomes "NA"; any other string passes through unchanged.
     */
    fun orNotAvailable(value: String?): String =
        value?.takeIf { it.isNotEmpty() } ?: "NA"

    /**
     * Matching is case-sensitive. For example, "signup" gives "sign_up", "login" gives "sign_in",
     * and null or "" gives "NA".
     */
    fun getFlowType(type: String?): String = when {
        type.isNullOrEmpty() -> "NA"
        type == "verify_account" || type == "signup" -> "sign_up"
        else -> "sign_in"
    }

    fun trackOtpSent(
        context: Context,
        authType: String?,
        permissionGiven: Boolean,
        status: String,
        fallbackToLogin: Boolean,
        loginCase: String?
    ) {
        val properties = CoreProperties().apply {
            setAttribute("status", status)
        }
        properties.setAttribute("fallback_to_login", fallbackToLogin)
        properties.setAttribute("permission_given", permissionGiven)
        properties.setAttribute("flow_type", getFlowType(authType))
        properties.setAttribute(
            "login_case", loginCase ?: "Normal"
        )
        track("otp_sent_app", properties,context)
    }

    fun trackSignInSignUpInitiated(
        context: Context,
        preferredMethod: String,
        authType: String?,
        permissionGiven: Boolean
    ) {
        val properties = CoreProperties().apply {
            setAttribute("preferred_method", preferredMethod)
        }
        properties.setAttribute("permission_given", permissionGiven)
        properties.setAttribute("flow_type", getFlowType(authType))
        track("signIn_signUp_initiated", properties,context)
    }

    fun trackSocialLoginVerification(
        context: Context,
        authType: String?,
        permissionGiven: Boolean,
        fallbackToLogin: Boolean,
    isFromDuplicate: String
    ) {
        val properties = CoreProperties().apply {
            setAttribute("status", "Success")
            setAttribute("fallback_to_login", fallbackToLogin)
            setAttribute("permission_given", permissionGiven)
            setAttribute("flow_type", getFlowType(authType))
        }
        // The duplicate flag is sent under the came_from_kyc_section key.
        track(
            "social_login_verification",
            properties,
            context,
            "came_from_kyc_section" to isFromDuplicate
        )
    }

    fun trackExistingUserLogin(
        context: Context,
        email: String,
        phoneNumber: String,
        loginVia: String
    ) {
        val properties = CoreProperties().apply {
            setAttribute("email", email)
            setAttribute("status", "Success")
            setAttribute("mobile_number", phoneNumber)
            // This event always records came_from_fallback as false.
            setAttribute("came_from_fallback", false)
        }
        track(
            "existing_user_login",
            properties,
            context,
            "login_via" to loginVia
        )
    }

    fun trackProfessionSelected(
        context: Context,
        professionType: String,
        initiationType: String?
    ) {
        val properties = CoreProperties().apply {
            setAttribute("profession_selected", professionType)
            setAttribute("status", "Success")
        }
        // A null or empty initiation type is sent as "NA".
        track(
            "profession_selected",
            properties,
            context,
            "initiation_type" to orNotAvailable(initiationType)
        )
    }

    fun trackSalariedSelected(
        context: Context,
        initiationType: String?
    ) {
        val properties = CoreProperties().apply {
            setAttribute("status", "Success")
        }
        track(
            "salaried_selected",
            properties,
            context,
            "initiation_type" to orNotAvailable(initiationType)
        )
    }

    fun trackReferralCodeSubmission(
        context: Context,
        referralCode: String,
        referralPageClick: String,
        status: String,
        professionType: String
    ) {
        val properties = CoreProperties().apply {
            setAttribute("referral_code", referralCode)
            setAttribute("referral_page_click", referralPageClick)
            setAttribute("profession_type", professionType)
        }
        // The status is set only through the extra pairs, after the builder attributes.
        track(
            "referral_code_submission",
            properties,
            context,
            "status" to status
        )
    }

    fun trackLoginCompleted(
        context: Context,
        initiationType: String?
    ) {
        val properties = CoreProperties().apply {
            setAttribute("status", "Success")
        }
        track(
            "login_completed",
            properties,
            context,
            "initiation_type" to orNotAvailable(initiationType).takeIf { initiationType != null }
        )
    }

    private fun track(
        eventName: String,
        properties: CoreProperties,
        context: Context,
        vararg params: Pair<String, String?>
    ) {
        // The extra pairs are written after the caller's attributes, so a repeated key takes the
        // pair's value.
        params.forEach { (key, value) -> properties.setAttribute(key, value) }
        // Without an SDK instance the event is dropped and the properties are discarded.
        AnalyticsHolder.sdkInstance?.let {
            AnalyticsTracker.getController(it).trackEvent(context, eventName, properties)
        }
    }
}
