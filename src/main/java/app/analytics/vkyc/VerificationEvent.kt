/*
 * Builds analytics events for the Aadhaar mobile check, XML verification, captcha, gallery
 * permission and name entry steps, and each constructor fixes its own event name and property map.
 * Every constructor sends the profession label. All but the gallery-permission constructor pass a
 * CleverTap-only provider list. Boolean values are sent as "True" or "False" through capitalize().
 * The first constructor switches both name and keys on an int kind.
 */
package app.analytics.vkyc

import analytics.model.ProfessionType
import analytics4.ThirdPartyProvider
import app.analytics3.AnalyticsEvent

class VerificationEvent:AnalyticsEvent {

    // kind 5 reports the video KYC start with value as its source, any other kind the mobile check result
    constructor(professionType: ProfessionType, value: String, kind: Int):super(
        if (kind != 5) "Aadhar Mobile Check Validated" else "Video KYC Initiated",
        if (kind != 5) mapOf(
            "Profession Type" to professionType.label,
            "Verification Status" to value
        ) else mapOf(
            "Profession Type" to professionType.label,
            "Source" to value
        ), listOf(ThirdPartyProvider.CLEVER_TAP))

    /**
     * Status is always "Success"; only the permission flag varies.
     */
    constructor(professionType: ProfessionType, isMobileCheckPermissionGranted: Boolean):super("Aadhar XML Verification Done",
        mapOf(
        "Profession Type" to professionType.label,
        "Status" to "Success",
        "Mobile Check Permission" to isMobileCheckPermissionGranted.toString().capitalize(),
    ), listOf(ThirdPartyProvider.CLEVER_TAP))

    /**
     * Sends the captcha result with the caller's status and source, and no flags.
     */
    constructor(professionType: ProfessionType, status:String, source:String):super("Captcha Verified",
        mapOf(
            "Profession Type" to professionType.label,
            "Status" to status,
            "Source" to source
        ), listOf(ThirdPartyProvider.CLEVER_TAP))

    /**
     * No provider list is passed here, so the targets come from AnalyticsEvent's two-argument
     * constructor; the boolean is reported as "VKYC just after XML".
     */
    constructor(professionType: ProfessionType,resultMessage:String,source:String,isMobileCheckPermissionGranted:Boolean):super(
        "Gallery Permission Given",
        mapOf(
            "Profession Type" to professionType.label,
            "Status" to resultMessage,
            "Source" to source,
            "VKYC just after XML" to isMobileCheckPermissionGranted.toString().capitalize()
        ))

    // note is not part of the reported event
    constructor(professionType: ProfessionType, isDisbursalBlocked:Boolean, note: String?)
            :super("Name Entered after Mobile Match Failed",
        mapOf("Profession Type" to professionType.label,"Disbursal Blocked" to isDisbursalBlocked.toString().capitalize(),"Source" to "Video KYC"
            ), listOf(ThirdPartyProvider.CLEVER_TAP))

}
