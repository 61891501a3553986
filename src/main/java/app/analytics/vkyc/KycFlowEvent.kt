/*
 * Builds analytics events for the KYC flow, and each constructor fixes its own event name and
 * property map. Every constructor sends the profession label and sends the event to CleverTap
 * only. Boolean flags go through toString().capitalize(), so true is sent as "True" and false as
 * "False".
 */
package app.analytics.vkyc

import analytics.model.ProfessionType
import analytics4.ThirdPartyProvider
import app.analytics3.AnalyticsEvent

class KycFlowEvent:AnalyticsEvent {

    /**
     * Sends only the profession label, with no status or source.
     */
    constructor(professionType: ProfessionType):super("Aadhaar Mobile Number Entered",
        mapOf(
            "Profession Type" to professionType.label
        ), listOf(ThirdPartyProvider.CLEVER_TAP))

    /**
     * Source is fixed to "Video KYC"; both flags become "True" or "False" strings.
     */
    constructor(professionType: ProfessionType,xmlDone:Boolean,disbursalBlocked:Boolean)
            :super("Video KYC Tutorial Completed",
        mapOf("Profession Type" to professionType.label,
            "XML Done within 72 hours" to xmlDone.toString().capitalize(), "Disbursal Blocked" to disbursalBlocked.toString().capitalize(),
            "Source" to "Video KYC"), listOf(ThirdPartyProvider.CLEVER_TAP))

    // kind 3 reports the KYC id entry (status then holds the existing KYC type), 4 the Digitap redirect,
    // any other kind the audio permission
    constructor(professionType: ProfessionType,status:String,source:String,isMobileCheckPermissionGranted:Boolean,kind:Int)
            :super(when (kind) {
        // The one boolean parameter goes under a different key by kind: for 3 it is "Disbursal
        // Blocked", otherwise "VKYC just after XML".
        3->{
            "KYC ID Entered"
        }
        // Example: kind 4 with status "Success" sends "Redirected to Digitap" with Status, Source
        // and VKYC just after XML "True".
        4->{
            "Redirected to Digitap"
        }
        else->{
            "Audio Permission Given"
        }
    },
        if (kind == 3) mapOf(
            "Profession Type" to professionType.label,
            "Existing KYC Type" to status,
            "Disbursal Blocked" to isMobileCheckPermissionGranted.toString().capitalize(),
            "Source" to source
        ) else mapOf(
        "Profession Type" to professionType.label,
        "Status" to status,
        "Source" to source,
        "VKYC just after XML" to isMobileCheckPermissionGranted.toString().capitalize()
    ), listOf(ThirdPartyProvider.CLEVER_TAP)
    )

    /**
     * Change Number Source is always "Profile"; the permission flag is capitalized like the
     * others.
     */
    constructor(professionType: ProfessionType,hasMobileCheckPermission:Boolean,status:String):super("Change Number OTP Requested",
        mapOf(
            "Profession Type" to professionType.label,
            "Change Number Source" to "Profile",
            "Mobile Check Permission" to hasMobileCheckPermission.toString().capitalize(),
            "Status" to status
        ), listOf(ThirdPartyProvider.CLEVER_TAP))
}
