package analytics.events

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import analytics.model.ProfessionType
import analytics.events.AuthEvents.GoogleAccountVerified
import analytics.events.AuthEvents.LoginCompleted
import analytics.events.AuthEvents.LoginModeSelected
import analytics.events.AuthEvents.OtpSent
import analytics.events.AuthEvents.OtpVerified
import analytics.events.AuthEvents.ProfessionChangeRequested
import analytics.events.AuthEvents.ProfessionChangeDocumentSubmitted
import analytics.events.AuthEvents.ProfessionSelected
import analytics.events.AuthEvents.ReferralSubmitted
import analytics.events.AuthEvents.RegistrationCompleted
import analytics.events.AuthEvents.SignInOrSignUpInitiated
import app.analytics2.CommonUtils
import app.analytics3.AnalyticsHelper
import app.analytics3.AnalyticsEvent
import app.analytics3.ProviderEntry
import analytics4.ThirdPartyProvider
import com.clevertap.android.sdk.CleverTapAPI
import java.util.Date

class RegistrationAnalytics(
    val analytics: AnalyticsHelper,
    val cleverTapApi: CleverTapAPI,
    context: Context
) {

    // Shared preferences to store authentication mode and flow type
    val prefs: SharedPreferences =
        context.getSharedPreferences("REGISTRATION_ANALYTICS_PREFS", Context.MODE_PRIVATE)

    var loginCount: Int = 0
    var whatsappEnabled: Boolean = false
    var isNewUser: Boolean = false
    var permissionConsentDate: Date? = null
    var isBlocked: Boolean = false
    var professionType: ProfessionType = ProfessionType.NONE
    /**
     * Always true; every event that takes this flag reports it as enabled.
     */
    val isTrackingEnabled = true
    var loginTimeMillis: Long? = null

    /**
     * Calculates time elapsed (in minutes) since login started.
     */
    fun minutesSinceLogin(): Int {
        val now = System.currentTimeMillis()
        // A null loginTimeMillis gives 0. Integer division truncates, so 119,999 ms gives 1
        // minute, not 2.
        return loginTimeMillis?.let {
            ((now - it) / 60000).toInt()
        } ?: 0
    }

    /**
     * Returns the authentication flow type as a string.
     * If user is blocked, returns a special string.
     */
    fun getFlowStatus(): String {
        // A blocked user always reports "User Blocked", whatever flow type is stored.
        return if (isBlocked) "User Blocked" else getAuthFlowType()
    }


    // Retrieves stored authentication mode
    fun getAuthMode(): String = prefs.getString("AUTH_MODE", "") ?: ""

    // Retrieves stored authentication flow type
    fun getAuthFlowType(): String = prefs.getString("AUTH_FLOW_TYPE", "") ?: ""

    /**
     * Saves the user's authentication mode and flow type, and logs
     * that a sign-in/sign-up has been initiated.
     */
    fun saveAuthPreferences(authMode: String, flowType: String, professionType: ProfessionType) {
        // Two separate edits, each committed on its own; AUTH_MODE may be stored while
        // AUTH_FLOW_TYPE is not yet.
        prefs.edit { putString("AUTH_MODE", authMode) }
        prefs.edit { putString("AUTH_FLOW_TYPE", flowType) }
        // Kept in memory only, so it resets to NONE with a new instance.
        this.professionType = professionType
        analytics.onEvent(SignInOrSignUpInitiated(authMode, flowType, isTrackingEnabled))
    }

    /** Sends a ready-made event to the analytics providers as it is. */
    fun sendAnalyticsEvent(event: AnalyticsEvent) {
        analytics.onEvent(event)
    }

    /**
     * Logs the Google account verification together with
     * whether the user is a new registrant and the stored auth mode.
     */
    fun sendSuccessEvent() {
        analytics.onEvent(GoogleAccountVerified(isNewUser, getAuthMode()))
    }

    /**
     * Tracks the completion of login process, including WhatsApp opt-in,
     * and sends user details to CleverTap.
     */
    fun trackRegistrationComplete(whatsapp: Boolean, mobile: String, email: String) {
        // Send login completion event
        analytics.onEvent(
            LoginCompleted(
                getAuthMode(),
                isNewUser,
                professionType,
                whatsapp,
                minutesSinceLogin()
            )
        )

        analytics.sendEvent(
            mapOf(
                "Mobile Number" to mobile,
                "Email" to email,
                "Login Timestamp" to Date(),
            ), ThirdPartyProvider.CLEVER_TAP
        )

    }


    /**
     * Stores the preferred authentication mode and logs selection event.
     */
    fun saveAuthMode(preferredAuthMode: String) {
        // Overwrites only AUTH_MODE; the stored flow type is left unchanged.
        prefs.edit { putString("AUTH_MODE", preferredAuthMode) }
        analytics.onEvent(LoginModeSelected(preferredAuthMode))
    }

    /**
     * Logs the verified OTP with the stored login state, and sends the user's contact details to
     * CleverTap. The event itself always reports "Success"; other statuses are not sent as it.
     */
    fun trackOtpVerified(status: String, autoRead: Boolean, allowWhatsappUpdates: Boolean, mobile: String, email: String) {
        if (status == "Success") {
            analytics.onEvent(
                OtpVerified(getAuthMode(), getAuthFlowType(), getFlowStatus(), isNewUser, loginCount, autoRead, allowWhatsappUpdates)
            )
        }
        analytics.sendEvent(mapOf("Mobile Number" to mobile, "Email" to email), ThirdPartyProvider.CLEVER_TAP)
    }

    /**
     * Tracks the number of login attempts and whether WhatsApp opt-in was considered.
     */
    fun trackLoginCase(whatsapp: Boolean) {
        // Incremented before the event, so the first call reports 1. The count lives in memory and
        // restarts at 0 for each instance.
        loginCount++
        whatsappEnabled = whatsapp

        // Fire event with current login count and state
        analytics.onEvent(
            OtpSent(
                getAuthMode(),
                getAuthFlowType(),
                isTrackingEnabled,
                getFlowStatus(),
                isNewUser,
                loginCount,
                whatsapp,
            )
        )

        // Log custom fields to CleverTap
        analytics.sendEvent(
            mapOf(
                "Login Case" to getFlowStatus(),
                "MSG-whatsapp" to whatsapp
            ), ThirdPartyProvider.CLEVER_TAP
        )
    }

    /**
     * Logs when a user requests a change in profession type.
     */
    fun trackProfessionRequest(requestedProfessionType: ProfessionType, mobile: String, email: String) {
        analytics.onEvent(
            ProfessionChangeRequested(
                getAuthMode(),
                getAuthFlowType(),
                requestedProfessionType,
                ProfessionType.SELF_EMPLOYED
            )
        )

        analytics.sendEvent(
            mapOf(
                "Mobile Number" to mobile,
                "Email" to email
            ), ThirdPartyProvider.CLEVER_TAP
        )
    }

    /**
     * Logs a document uploaded for a profession change (the event always reports "Success"; other
     * statuses are not sent as it) and sends the user's contact details to CleverTap.
     */
    fun professionChangeDocumentSubmitted(
        status: String, requestedProfessionType: ProfessionType, documentUploaded: String, mobile: String, email: String
    ) {
        if (status == "Success") {
            analytics.onEvent(
                ProfessionChangeDocumentSubmitted(
                    getAuthMode(), getAuthFlowType(), requestedProfessionType, ProfessionType.SELF_EMPLOYED, documentUploaded
                )
            )
        }
        analytics.sendEvent(mapOf("Mobile Number" to mobile, "Email" to email), ThirdPartyProvider.CLEVER_TAP)
    }

    /**
     * Tracks the user's selection of profession type and timestamps it.
     */
    fun trackProfessionSelection(professionType: ProfessionType, email: String, mobile: String) {
        this.professionType = professionType

        // Log profession selection event
        analytics.onEvent(
            ProfessionSelected(
                getAuthMode(),
                getAuthFlowType(),
                professionType,
                Date(),
                minutesSinceLogin()
            )
        )

        analytics.sendEvent(
            mapOf(
                "Mobile Number" to mobile,
                "Email" to email,
                "Profession Type" to professionType.label,
                "Profession Selection Timestamp" to Date()
            ), ThirdPartyProvider.CLEVER_TAP
        )
    }

    /**
     * Logs the referral action and adds referral metadata if submitted.
     */
    fun trackReferral(referralAction: String, isSuccess: Boolean, email: String, mobile: String, referralCode: String?) {
        analytics.onEvent(
            ReferralSubmitted(
                getAuthMode(),
                getAuthFlowType(),
                professionType,
                referralAction,
                isSuccess
            )
        )

        val providerData = mutableMapOf<String, Any?>(
            "Mobile Number" to mobile,
            "Email" to email
        )

        // The referral fields are added only for the exact, case-sensitive action "Submit" with a
        // non-null code; otherwise only mobile and email are sent.
        if (referralAction == "Submit" && referralCode != null) {
            providerData["Referral Code"] = referralCode
            providerData["Referral Submitted Timestamp"] = Date()
        }

        analytics.sendEvent(providerData, ThirdPartyProvider.CLEVER_TAP)
    }

    /**
     * Final registration completion logging.
     */
    fun trackRegistration(email: String, mobile: String) {
        // Log registration completion
        analytics.onEvent(
            RegistrationCompleted(
                getAuthMode(),
                minutesSinceLogin()
            )
        )

        // permissionConsentDate may still be null here and is passed through as a null value.
        analytics.sendEvent(
            mapOf(
                "Mobile Number" to mobile,
                "Email" to email,
                "Registration Timestamp" to Date(),
                "Permission Consent Timestamp" to permissionConsentDate,
                "Platform" to "App"
            ), ThirdPartyProvider.CLEVER_TAP
        )
    }

    /**
     * Pushes user profile data to CleverTap once.
     * Prevents duplicate profile data from being sent on subsequent calls.
     */
    fun pushProfile(fullName: String, externalUserId: String, emailId: String, regMobNo: String) {
        // This local isNewUser shadows the property and holds the "already pushed" flag, not
        // new-user state; true means the profile was sent before.
        val isNewUser = prefs.getBoolean("IS_ANALYTICS_PROFILE_ADDED", false)
        if (isNewUser) return // Skip if already sent

        // Profile fields to push to CleverTap
        val userUpdate = listOf(
            ProviderEntry("Name", fullName, listOf(ThirdPartyProvider.CLEVER_TAP)),
            ProviderEntry("Identity", externalUserId, listOf(ThirdPartyProvider.CLEVER_TAP)),
            ProviderEntry("Email", emailId, listOf(ThirdPartyProvider.CLEVER_TAP)),
            ProviderEntry("Phone", CommonUtils.concatStrings("+91", regMobNo), listOf(ThirdPartyProvider.CLEVER_TAP))
        )

        // Save flag to avoid resending profile data
        prefs.edit { putBoolean("IS_ANALYTICS_PROFILE_ADDED", true) }
        // associate keeps the last value when keys repeat; the four keys here are distinct, so all
        // are kept.
        cleverTapApi.pushProfile(userUpdate.associate { it.name to it.value })
    }


    /**
     * A member extension, so it can be called only inside this class. Every parameter goes to the
     * single given provider, and all entries share one provider list.
     */
    fun AnalyticsHelper.sendEvent(
        params: Map<String, Any?>,
        provider: ThirdPartyProvider
    ) {


        // Map iteration order sets the entry order, so mapOf keeps the insertion order.
        val providers = listOf(provider)
        onListLoaded(params.map {
            ProviderEntry(it.key, it.value, providers)
        })

    }

}
