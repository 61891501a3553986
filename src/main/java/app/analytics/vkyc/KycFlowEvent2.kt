/*
 * Builds analytics events for the KYC flow. Each constructor fixes one event name and maps its
 * arguments to string properties for the AnalyticsEvent superclass. Every constructor sends to
 * CLEVER_TAP only, and each Boolean argument is sent as the text "True" or "False". Kotlin picks
 * the event from the argument types and count, so a new overload must not share a signature with
 * an existing one.
 */
package app.analytics.vkyc

import analytics.model.ProfessionType
import analytics.model.SectionType
import analytics4.ThirdPartyProvider
import app.analytics3.AnalyticsEvent

/**
 * In the eventKind constructor, the same two arguments change keys. For eventKind 5, flag becomes
 * "Disbursal Blocked" and source becomes "Source". For any other value, such as 3 with flag true,
 * source becomes "Change Number Source" and "Mobile Check Permission" is "True".
 */
class KycFlowEvent2 : AnalyticsEvent {
    /**
     * Sends "Camera Permission Given", with status and source passed through as given.
     */
    constructor(
        professionType: ProfessionType,
        status: String,
        source: String,
        vkycJustAfterXml: Boolean
    ) : super(
        eventName = "Camera Permission Given",
        properties = mapOf(
            "Profession Type" to professionType.getLabel(),
            "Status" to status,
            "Source" to source,
            "VKYC just after XML" to (if (vkycJustAfterXml) "True" else "False"),
        ),
        providers = listOf(ThirdPartyProvider.CLEVER_TAP),
    )

    // eventKind 5 sends "XML Completed"; any other value sends "Change Number OTP Verified"
    constructor(professionType: ProfessionType, source: String, flag: Boolean, status: String, eventKind: Int) : super(
        eventName = if (eventKind == 5) "XML Completed" else "Change Number OTP Verified",
        properties = mapOf(
            "Profession Type" to professionType.getLabel(),
            if (eventKind == 5) "Disbursal Blocked" to (if (flag) "True" else "False") else
                "Change Number Source" to source,
            if (eventKind == 5) "Source" to source else
                "Mobile Check Permission" to (if (flag) "True" else "False"),
            "Status" to status,
        ),
        providers = listOf(ThirdPartyProvider.CLEVER_TAP),
    )

    /**
     * "Source" is always "Onboarding" here, whatever the caller's context.
     */
    constructor(professionType: ProfessionType, flag: Boolean, existingKycType : String) : super(
        eventName = "KYC ID Re-entered",
        properties = mapOf(
            "Profession Type" to professionType.getLabel(),
            "Disbursal Blocked" to (if (flag) "True" else "False"),
            "Existing KYC Type" to existingKycType,
            "Source" to "Onboarding"
        ),
        providers = listOf(ThirdPartyProvider.CLEVER_TAP),
    )

    /**
     * The event name comes from sectionVisited.toConstant(), so this one constructor covers every
     * section type and sends only the profession label.
     */
    constructor(
        sectionVisited: SectionType,
        professionType: ProfessionType,
    ) : super(
        eventName = sectionVisited.toConstant(),
        properties = mapOf(
            "Profession Type" to professionType.getLabel(),
        ),
        providers = listOf(ThirdPartyProvider.CLEVER_TAP),
    )

    /**
     * Sends "Aadhaar Mobile Number Saved" with the caller's status text.
     */
    constructor(professionType: ProfessionType, status: String): super(
        eventName = "Aadhaar Mobile Number Saved",
        properties = mapOf(
            "Profession Type" to professionType.getLabel(),
            "Status" to status),
        providers = listOf(ThirdPartyProvider.CLEVER_TAP),
    )
}
