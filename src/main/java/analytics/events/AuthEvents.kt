/*
 * Defines the authentication and onboarding analytics events, each a nested class that builds its
 * own fixed event name and property map when constructed. Each event passes the name, the map and
 * the shared destinations list up to AnalyticsEvent, so constructing an instance is all that is
 * needed to describe one event. Constructor arguments are copied into the map under fixed keys.
 * Boolean flags are mostly turned into the strings "True" or "False", while counts and durations
 * stay numeric. Every class here uses the same destinations value, so all events go to the same
 * provider list.
 */
package analytics.events

import app.analytics3.AnalyticsEvent
import analytics4.ThirdPartyProvider
import analytics.model.ProfessionType
import java.util.Date

/*
* Authentication Module Events
*/
object AuthEvents {
    /**
     * Single shared provider list holding only CLEVER_TAP; every event class below passes this
     * same reference, so changing it reroutes the whole auth event set at once.
     */
    val destinations = listOf(ThirdPartyProvider.CLEVER_TAP)

    /**
     * Passes no property map, so the AnalyticsEvent default for that parameter applies; the
     * providers argument must therefore be named.
     */
    class TutorialScreenOpened: AnalyticsEvent("Tutorial Screen Opened", providers = destinations)
    class TutorialGetStartedClicked: AnalyticsEvent("Tutorial Screen Get Started Clicked", providers = destinations)
    /**
     * Status is always "Success" because the event carries no failure path; the map is fixed and
     * does not depend on any input.
     */
    class PermissionsScreenOpened : AnalyticsEvent("Permissions Screen Opened",mapOf(
        "Status" to "Success"),destinations)

    class PermissionsConsentGiven : AnalyticsEvent("Permissions Consent Given",mapOf(
        "Status" to "Success"),destinations)

    /**
     * Both properties are constants, so every instance produces an identical payload.
     */
    class LoginMainScreenOpened : AnalyticsEvent("Login Main Screen Opened",
        mapOf(Pair("Status" , "Success"),
            Pair("Platform" , "App")),destinations)

    /**
     * The caller's auth mode string is stored unchanged under "Preferred Method"; an empty string
     * is recorded as given.
     */
    class LoginModeSelected(preferredAuthMode: String) : AnalyticsEvent("Login Mode Selected", mapOf(
        Pair("Preferred Method", preferredAuthMode),
        Pair("Platform", "App")),destinations)

    /**
     * The permissionGiven flag becomes the text "True" or "False" rather than a Boolean, keeping
     * it the same type as the other values in this map.
     */
    class SignInOrSignUpInitiated(authMode: String, flowType : String,permissionGiven : Boolean) :
        AnalyticsEvent("SignIn Or SignUp Initiated",mapOf(
            Pair("Initiation Type", authMode),
            Pair("Flow Type", flowType),
            Pair("Permission Given",if(permissionGiven) "True" else "False"),
            Pair("Platform", "App")),
            destinations)
    /**
     * mapOf keeps insertion order, so properties appear in the order listed. For example,
     * attemptCount 2 with whatsappEnabled true gives "Attempt count" to 2 (an Int) and
     * "MSG-whatsapp" to "True" (a String).
     */
    class OtpSent(initiationType : String, flowType : String,
                  permissionGiven : Boolean, loginCase: String,
                  fallbackToLogin : Boolean,  attemptCount: Int, whatsappEnabled : Boolean) :
        AnalyticsEvent("OTP Sent", mapOf(
            Pair("Initiation Type",initiationType),
            Pair("Flow Type",flowType),
            Pair("Permission Given",if(permissionGiven) "True" else "False"),
            Pair("Status","Success"),
            Pair("Login Case",loginCase),
            Pair("Fallback to Login",if(fallbackToLogin) "True" else "False"),
            Pair("Attempt count",attemptCount),
            Pair("MSG-whatsapp",if(whatsappEnabled) "True" else "False"),
            Pair("Platform","App")),destinations)

    /**
     * "Permission Given" is fixed to "True" here instead of taken from an argument. The trailing
     * comma after the last pair is legal Kotlin syntax.
     */
    class OtpVerified(authMode: String, authFlowType: String, loginCase: String,
                      fallbackToLogin: Boolean, attemptCount: Int, registrationOtpAutoRead: Boolean,
        whatsappEnabled: Boolean) :
        AnalyticsEvent("OTP Verified", mapOf(
            Pair("Initiation Type",authMode),
            Pair("Flow Type",authFlowType),
            Pair("Permission Given","True"),
            Pair("Status","Success"),
            Pair("Login Case",loginCase),
            Pair("Fallback to Login",if(fallbackToLogin) "True" else "False"),
            Pair("Attempt count",attemptCount),
            Pair("Registration OTP Auto Read",if(registrationOtpAutoRead) "True" else "False"),
            Pair("MSG-whatsapp",if(whatsappEnabled) "True" else "False"),),destinations)

    /**
     * "Flow Type" and "Login Case" are both fixed to "Sign Up", so only the fallback flag and the
     * initiation type vary between instances.
     */
    class GoogleAccountVerified(fallbackToLogin : Boolean,
                                authMode: String) : AnalyticsEvent("Google Account Verified",
        mapOf(Pair("Flow Type","Sign Up"),
        Pair("Permission Given","True"),
        Pair("Status","Success"),
        Pair("Login Case","Sign Up"),
        Pair("Fallback to Login",if(fallbackToLogin) "True" else "False"),
        Pair("Initiation Type",authMode),
        Pair("Platform","App")),destinations)
    /**
     * sessionDuration is kept as an Int; its unit is whatever the caller measured.
     */
    class RegistrationCompleted(authMode: String,
                                sessionDuration : Int) :
        AnalyticsEvent("Registration Completed",mapOf(
        Pair("Initiation Type",authMode),
        Pair("Status","Success"),
        Pair("Permission Given","True"),
        Pair("Session Duration",sessionDuration)),destinations)

    /**
     * Only the mode and flow type vary; platform and status are constants shared with the next
     * event.
     */
    class ProfessionSelectionScreenOpened(authMode: String, authFlowType: String) : AnalyticsEvent("Profession Selection Screen Opened", mapOf(
        Pair("Initiation Type", authMode),
        Pair("Flow Type", authFlowType),
        Pair("Platform", "App"),
        Pair("Status", "Success")), destinations)

    class SalariedProfessionSelected(authMode: String, authFlowType: String) : AnalyticsEvent("Salaried Profession Selected", mapOf(
        Pair("Initiation Type", authMode),
        Pair("Flow Type", authFlowType),
        Pair("Platform", "App"),
        Pair("Status", "Success")), destinations)

    /**
     * Profession is recorded through its label, not the enum itself. The timestamp goes in as a
     * java.util.Date object, so the property map mixes String, Int and Date values.
     */
    class ProfessionSelected(authMode: String, authFlowType: String, professionType: ProfessionType,
                             professionSelectionTs: Date, sessionDuration: Int) : AnalyticsEvent("Profession Selected", mapOf(
        Pair("Initiation Type", authMode),
        Pair("Flow Type", authFlowType),
        Pair("Platform", "App"),
        Pair("Status", "Success"),
        Pair("Profession Type",professionType.label),
        Pair("Profession Selection Timestamp", professionSelectionTs),
        Pair("Session Duration", sessionDuration)), destinations)

    /**
     * referralAction is stored as free text under "Referral Applied". Only the prefill flag is
     * converted to "True" or "False".
     */
    class ReferralSubmitted(authMode: String, authFlowType: String, professionType: ProfessionType,
                            referralAction: String, referralCodePreFilled: Boolean) : AnalyticsEvent("Referral Submitted", mapOf(
        Pair("Initiation Type", authMode),
        Pair("Flow Type", authFlowType),
        Pair("Platform", "App"),
        Pair("Status", "Success"),
        Pair("Profession Type",professionType.label),
        Pair("Referral Applied", referralAction),
        Pair("Referral Code Pre-Filled", if(referralCodePreFilled) "True" else "False")), destinations)

    /**
     * languageAttempts is recorded as a number. For example, a user who picks a language on the
     * second try is logged with 2 next to the first choice they made.
     */
    class PreferredLanguageSelected(authMode: String, authFlowType: String,
                                    firstLanguageSelection: String, languageAttempts : Int,
                                    professionType: ProfessionType, sessionDuration: Int) : AnalyticsEvent("Preferred Language Selected", mapOf(
        Pair("Initiation Type", authMode),
        Pair("Flow Type", authFlowType),
        Pair("Platform", "App"),
        Pair("Status", "Success"),
        Pair("First language Selection", firstLanguageSelection),
        Pair("Number of Attempts to Select Language", languageAttempts),
        Pair("Profession Type",professionType.label),
        Pair("Session Duration", sessionDuration)), destinations)

    /**
     * "Came From Fallback" and "Loan Pending Flag" go into the map as Boolean values, not
     * converted to text as in the other events.
     */
    class LoginCompleted(authMode: String,
                         cameFromFallback: Boolean,
                         professionType: ProfessionType,
                         loanPendingFlag : Boolean,
                         sessionDuration: Int) : AnalyticsEvent("Login Completed", mapOf(
        Pair("Initiation Type", authMode),
        Pair("Platform", "App"),
        Pair("Status", "Success"),
        Pair("Came From Fallback", cameFromFallback),
        Pair("Profession Type",professionType.label),
        Pair("Loan Pending Flag", loanPendingFlag),
        Pair("Session Duration", sessionDuration)), destinations)

    /**
     * Opening the section carries no profession fields, only the mode and flow type.
     */
    class ProfessionChangeSectionVisited(authMode: String, authFlowType: String) : AnalyticsEvent("Profession Change Section Visited", mapOf(
        Pair("Initiation Type", authMode),
        Pair("Platform", "App"),
        Pair("Status", "Success"),
        Pair("Flow Type",authFlowType)), destinations)

    /**
     * The new and previous professions are both recorded by label, and "Profession Conversion
     * Source" is fixed to "App".
     */
    class ProfessionChangeRequested(authMode: String, authFlowType: String, professionType: ProfessionType,
                                    lastProfessionType: ProfessionType) : AnalyticsEvent("Profession Change Requested", mapOf(
        Pair("Initiation Type", authMode),
        Pair("Platform", "App"),
        Pair("Status", "Success"),
        Pair("Flow Type",authFlowType),
        Pair("Profession Type", professionType.label),
        Pair("Last Profession Type", lastProfessionType.label),
        Pair("Profession Conversion Source","App")), destinations)

    /**
     * documentUploaded is passed through as a caller-supplied string alongside the same profession
     * pair as the request event.
     */
    class ProfessionChangeDocumentSubmitted(authMode: String, authFlowType: String, professionType: ProfessionType,
                                            lastProfessionType: ProfessionType, documentUploaded: String) : AnalyticsEvent("Profession Change Document Submitted",
        mapOf(Pair("Initiation Type", authMode),
        Pair("Platform", "App"),
        Pair("Status", "Success"),
        Pair("Flow Type",authFlowType),
        Pair("Profession Type", professionType.label),
        Pair("Last Profession Type", lastProfessionType.label),
        Pair("Document Uploaded", documentUploaded),
        Pair("Profession Conversion Source","App")), destinations)

    /**
     * Uses the same keys as the change request, so the two events can be matched on the profession
     * and last profession labels.
     */
    class ProfessionChanged(authMode: String, authFlowType: String, professionType: ProfessionType,
                            lastProfessionType: ProfessionType) : AnalyticsEvent("Profession Changed", mapOf(
        Pair("Initiation Type", authMode),
        Pair("Platform", "App"),
        Pair("Status", "Success"),
        Pair("Flow Type", authFlowType),
        Pair("Profession Type", professionType.label),
        Pair("Last Profession Type", lastProfessionType.label),
        Pair("Profession Conversion Source","App")), destinations)
}
