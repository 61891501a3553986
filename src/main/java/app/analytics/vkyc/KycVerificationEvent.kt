/*
 * Constructs analytics events for KYC verification steps such as mobile checks, name matching, OTP
 * and captcha. Each constructor passes a fixed event name and its arguments as string properties
 * to AnalyticsEvent. Overloads are told apart by argument count and type. With a ProfessionType
 * plus two strings you get "Unique Mobile Check Validated", plus three strings "Duplicate KYC
 * Process entered", and plus four strings "Captcha Generated". Passing strings in the wrong order
 * still compiles and only swaps property values.
 */
package app.analytics.vkyc

import analytics.model.ProfessionType
import analytics4.ThirdPartyProvider
import app.analytics3.AnalyticsEvent

/**
 * The first constructor sends "Duplicate KYC Process entered"; each other constructor sends its
 * own event under this same class.
 */
class KycVerificationEvent : AnalyticsEvent {
    /**
     * Status and source are sent exactly as the caller formats them.
     */
    constructor(
        professionType: ProfessionType,
        status: String,
        source: String
    ) : super(
        eventName = "Duplicate KYC Process entered",
        properties = mapOf(
            "Profession Type" to professionType.getLabel(),
            "Status" to status,
            "Source" to source,
        ),

        providers = listOf(ThirdPartyProvider.CLEVER_TAP),
    )

    /**
     * Carries no properties except the profession label.
     */
    constructor(professionType: ProfessionType) : super(
        eventName = "Aadhaar Mobile Popup CTA Clicked",
        properties = mapOf(
            "Profession Type" to professionType.getLabel(),
        ),
        providers = listOf(ThirdPartyProvider.CLEVER_TAP)
    )

    /**
     * Uses the key "Verification Status" rather than the "Status" key used by the other events.
     */
    constructor(professionType: ProfessionType, verificationStatus: String): super(
        eventName = "Unique Mobile Check Validated",
        properties = mapOf(
            "Profession Type" to professionType.getLabel(),
            "Verification Status" to verificationStatus,
        ),
        providers = listOf(ThirdPartyProvider.CLEVER_TAP)
    )

    /**
     * flag is sent as "Disbursal Blocked" in "True"/"False" form, while nameMatch is sent as the
     * caller's own string.
     */
    constructor(professionType: ProfessionType, flag: Boolean, source: String, nameMatch: String, status: String): super(
        eventName = "Name Match after XML Verified",
        properties = mapOf(
            "Profession Type" to professionType.getLabel(),
            "Disbursal Blocked" to (if (flag) "True" else "False"),
            "Source" to source,
            "Name Match" to nameMatch,
            "Status" to status
        ),
        providers = listOf(ThirdPartyProvider.CLEVER_TAP)
    )

    /**
     * This constructor passes no providers argument, so the superclass's default provider list
     * applies. retryOtp is turned into "True" or "False".
     */
    constructor(
        professionType: ProfessionType,
        status: String,
        source: String,
        captchaBreakSuccessful: String,
        messageFromVendor: String,
        retryOtp : Boolean
    ): super(
        eventName = "XML Validation OTP Sent",
        properties = mapOf(
            "Profession Type" to professionType.getLabel(),
            "Status" to status,
            "Source" to source,
            "Captcha Break Successful" to captchaBreakSuccessful,
            "Message from Vendor" to messageFromVendor,
            "Retry OTP" to if(retryOtp) "True" else "False"
        )
    )
    /**
     * captchaReGenerated is recorded under the key "Captcha Break Successful", the same key the
     * OTP event uses for its captcha result.
     */
    constructor(
        professionType: ProfessionType,
        status: String,
        source: String,
        captchaReGenerated: String
    ): super(
        eventName = "Captcha Generated",
        properties = mapOf(
            "Profession Type" to professionType.getLabel(),
            "Status" to status,
            "Source" to source,
            "Captcha Break Successful" to captchaReGenerated
        ),
        providers = listOf(ThirdPartyProvider.CLEVER_TAP)
    )
}
