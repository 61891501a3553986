/*
 * Turns onboarding and KYC steps into analytics events and hands each one to the AnalyticsHelper
 * passed in. Each track method builds a single event from its arguments and calls onEvent once.
 * Only trackSectionOnce keeps state: a per-section flag in the private
 * "ONBOARDING_ANALYTICS_PREFS" store, so that section is reported once until that data is cleared.
 * Several methods share one event class and tell cases apart by an int kind. Some boolean
 * arguments are sent under keys that differ from their parameter names.
 */
package app.analytics.vkyc

import analytics.model.ProfessionType
import analytics.model.SectionType
import analytics4.ThirdPartyProvider
import android.content.Context
import androidx.core.content.edit
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper

class OnboardingAnalytics(val analytics:AnalyticsHelper, context: Context) {
    /**
     * The context is used only here, to open the preferences file; the class keeps no reference to
     * it.
     */
    val preferences = context.getSharedPreferences("ONBOARDING_ANALYTICS_PREFS", Context.MODE_PRIVATE)

    /**
     * The flag key is section.toConstant(), so sections mapping to the same constant share one
     * flag.
     */
    fun trackSectionOnce(section: SectionType, professionType: ProfessionType) {
        val constant = section.toConstant()
        val isTrackedOnce = preferences.getBoolean(constant, false)
        if (!isTrackedOnce) {
            analytics.onEvent(KycFlowEvent2(section, professionType = professionType))
            // The flag is written only after onEvent returns, so if onEvent throws the section
            // stays unmarked and the next call tries again. edit without commit = true writes
            // asynchronously.
            preferences.edit {
                putBoolean(constant, true)
            }
        }
    }

    fun trackStatus(professionType: ProfessionType, status: String) {
        analytics.onEvent(KycFlowEvent2(professionType, status))
    }

    fun trackVerificationStatus(professionType: ProfessionType, verificationStatus: String) {
        // Kind 0 is not 5, so this sends "Aadhar Mobile Check Validated" with the status as
        // Verification Status.
        analytics.onEvent(VerificationEvent(professionType, verificationStatus, 0))
    }

    fun trackAadhaarXmlDone(professionType: ProfessionType, isMobileCheckPermissionGranted:Boolean) {
        analytics.onEvent(VerificationEvent(professionType, isMobileCheckPermissionGranted))
    }

     fun trackAudioPermission(professionType: ProfessionType, showTermsPage:Boolean, source:String,status:String){
        // Kind 1 picks "Audio Permission Given"; showTermsPage is sent as "VKYC just after XML".
        analytics.onEvent(KycFlowEvent(professionType,status,source,showTermsPage,1))
    }


    fun trackMobileCheckPermission(professionType: ProfessionType, showTermsPage:Boolean, source:String,status:String){
        analytics.onEvent(KycFlowEvent2(professionType,status,source,showTermsPage))
    }

    fun trackGeneratedStatus(professionType: ProfessionType, status:String, source:String, isGenerated:Boolean){
        // A true isGenerated sends GenerationStatus.REGENERATED.status; false sends GENERATED.
        analytics.onEvent(KycVerificationEvent(professionType,status,source, if(isGenerated) GenerationStatus.REGENERATED.status
        else GenerationStatus.GENERATED.status
        ))
    }

    fun trackCaptchaVerified(professionType: ProfessionType,status: String, source: String){
        analytics.onEvent(VerificationEvent(professionType,status,source))
    }

    fun trackGalleryPermission(professionType: ProfessionType,permissionGiven:Boolean, source: String,status: String){
        // permissionGiven is reported under "VKYC just after XML", not under a key of its own.
        analytics.onEvent(VerificationEvent(professionType,status,source,permissionGiven))
    }

    fun trackKycIdEntered(professionType: ProfessionType,existingKYCType: String, source: String,isKycVerified:Boolean){
        // Kind 3 sends "KYC ID Entered"; isKycVerified goes out as "Disbursal Blocked".
        analytics.onEvent(KycFlowEvent(professionType,existingKYCType,source,isKycVerified,3))
    }

    fun trackNameAfterMobileMatchFailed(professionType: ProfessionType,isDisbursalBlocked:Boolean,existingKYCType:String){
        analytics.onEvent(KycFlowEvent2(professionType,isDisbursalBlocked,existingKYCType))
    }

    fun trackNameMatchResult(professionType: ProfessionType, isNameMatched:Boolean, source: String,nameMatch:String,status: String){
        analytics.onEvent(KycVerificationEvent(professionType,isNameMatched,source,nameMatch, status))
    }

    /**
     * Goes to Firebase only, and unlike the CleverTap events the flag is sent lowercase, "true" or
     * "false".
     */
    fun trackProfileDashboardVisited(isRegToOnboardingFlag:Boolean){
        analytics.onEvent(
            AnalyticsEvent(
            "profile_dashboard_visited",
                mapOf("registration_to_onboarding_enabled" to isRegToOnboardingFlag.toString()),
            listOf(ThirdPartyProvider.FIREBASE)
        )
        )
    }

    fun trackRedirectedToDigitap(professionType: ProfessionType,isKycExist:Boolean,source: String,status: String){
        // Kind 4 sends "Redirected to Digitap" with isKycExist under "VKYC just after XML".
        analytics.onEvent(KycFlowEvent(professionType,status,source,isKycExist,4))
    }

    fun trackVerificationStatusUpdate(professionType: ProfessionType, verificationStatus: String) {
        analytics.onEvent(KycVerificationEvent(professionType, verificationStatus))
    }

    /** The user picked video KYC where a disbursal was blocked for it ("Video KYC Initiated", source the disbursal nudge). */
    fun trackVideoKycSelected(professionType: ProfessionType) {
        analytics.onEvent(VerificationEvent(professionType, "Disbursal Nudge", 5))
    }

    fun trackVideoKycSourced(professionType: ProfessionType,xmlDoneFlag:Boolean,source: String,status: String){
        analytics.onEvent(KycFlowEvent2(professionType,source,xmlDoneFlag,status,5))
    }

    fun trackCaptchaBreakResult(professionType: ProfessionType, status: String, source: String, captchaBreakSuccessful: String, messageFromVendor: String, isCircle: Boolean){
        analytics.onEvent(KycVerificationEvent(professionType, status, source, captchaBreakSuccessful, messageFromVendor, isCircle))
    }
}
