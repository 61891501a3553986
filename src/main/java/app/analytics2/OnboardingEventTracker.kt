/*
 * Builds analytics events for onboarding, referral, VKYC and OKYC steps, and sets user attributes
 * for profession, approval, credit check and permission state. Each event method creates a
 * property builder, either directly or through a CommonUtils or AppUtils helper. It then adds
 * attributes and hands the builder to the controller that AnalyticsTracker.getController returns
 * for AnalyticsHolder.sdkInstance, so all attributes must be added before that call. Profession
 * codes become labels through getProfessionTypeLabel, which also reads the cash-mode flag from
 * SessionPrefs login data, so a label depends on the stored login state at call time. The
 * user-attribute setters skip the builder and write straight through MoEAnalyticsHelper.
 */
package app.analytics2

import analytics.CommonUtils
import com.moengage.core.analytics.MoEAnalyticsHelper
import android.Manifest
import android.content.Context
import app.landing.CoreProperties
import app.location.permission.PermissionHelper
import app.util.AppUtils
import com.nordavex.app.common.AppController
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import session.SessionPrefs

/**
 * Each method fills one property set and sends one named event. Sending goes through
 * AnalyticsHolder.sdkInstance, so while that returns null the event is silently dropped.
 */
object OnboardingEventTracker {

    /**
     * Sends invite_and_earn with the caller's source and a profession label; professionType is a
     * raw code, so "1" is sent as "Student".
     */
    fun trackInviteAndEarn(
        context: Context,
        professionType: String,
        source: String
    ) {
        val builder = CoreProperties()
        builder.setAttribute("Source", source)
        builder.setAttribute(
            "Profession Type",
            getProfessionTypeLabel(professionType, context)
        )
        // The controller is looked up on every call from the current SDK instance rather than
        // kept, so an instance set later is picked up by the next event.
        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "invite_and_earn", builder)
        }
    }

    /**
     * Unlike trackInviteAndEarn, profession and source go to CommonUtils.addSourceParams together
     * with their attribute names instead of being set one by one.
     */
    fun trackMobyInitiated(context: Context, source: String, professionType: String) {
        val builder = CoreProperties()
        CommonUtils.addSourceParams(
            professionType,
            context,
            builder,
            "Profession Type",
            "Source",
            source
        )

        // Runs after the builder is filled and before the send step, and it is given each value
        // paired with its name.
        CommonUtils.checkArgs(
            context, "context",
            "moby_initiated", "eventName",
            builder, "properties"
        )

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "moby_initiated", builder)
        }
    }

    /**
     * Sends okyc_fetch_result with Source fixed to "VKYC" rather than taken from the caller; a
     * null professionType or status is passed on unchanged.
     */
    fun trackOkycFetchResult(context: Context, professionType: String?, status: String?) {
        val builder = CommonUtils.createEventBuilder(context, "context")
        CommonUtils.addSourceParams(
            professionType, context, builder,
            "Profession Type",
            "Source", "VKYC"
        )
        // The Status pair is handed over together with the event name and the builder, so the
        // status is added here instead of through setAttribute.
        CommonUtils.addEventParams(
            builder, "Status", status,
            context, "context",
            "okyc_fetch_result", "eventName",
            builder, "properties"
        )
        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "okyc_fetch_result", builder)
        }

    }

    /**
     * A salaried details screen was saved. Source is the screen name the caller gives.
     */
    fun salariedSuccessfull(context: Context, screen: String, professionType: String?) {
        // Status is the fixed word "Success"; the shared private method builds and sends the
        // event.
        trackSalariedDetailsResult(context, screen, professionType, "Success")
    }

    /**
     * Saving a salaried details screen failed. It has no caller context, so the application
     * context is used.
     */
    fun salariedFailure(professionType: String?, screen: String) {
        // The arguments are reordered here: screen becomes the Source value and the status is
        // fixed to "Failure".
        trackSalariedDetailsResult(AppController.getInstance(), screen, professionType, "Failure")
    }

    /**
     * Shared by salariedSuccessfull and salariedFailure. Both send salaried_details_submitted and
     * differ only in the Status value and in where the context comes from, so reports can only
     * split the outcomes on Status.
     */
    private fun trackSalariedDetailsResult(context: Context, screen: String, professionType: String?, status: String) {
        val builder = CommonUtils.createEventBuilder(context, "context")
        CommonUtils.addSourceParams(
            professionType, context, builder,
            "Profession Type",
            "Source", screen
        )
        CommonUtils.addEventParams(
            builder, "Status", status,
            context, "context",
            "salaried_details_submitted", "eventName",
            builder, "properties"
        )
        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "salaried_details_submitted", builder)
        }
    }

    /**
     * Same property set as trackOkycFetchResult (Source "VKYC", profession, Status), but sent as
     * okyc_result_continue.
     */
    fun trackOkycResultContinue(context: Context, professionType: String?, status: String?) {
        val builder = CommonUtils.createEventBuilder(context, "context")
        CommonUtils.addSourceParams(
            professionType,
            context,
            builder,
            "Profession Type",
            "Source",
            "VKYC"
        )
        CommonUtils.addEventParams(
            builder, "Status", status,
            context, "context",
            "okyc_result_continue", "eventName",
            builder, "properties"
        )

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "okyc_result_continue", builder)
        }
    }

    /**
     * Same property set again, sent as okyc_verify_otp; the three OKYC events can be told apart
     * only by their event name.
     */
    fun trackOkycVerifyOtp(context: Context, professionType: String?, status: String?) {
        val builder = CommonUtils.createEventBuilder(context, "context")
        CommonUtils.addSourceParams(
            professionType,
            context,
            builder,
            "Profession Type",
            "Source",
            "VKYC"
        )
        CommonUtils.addEventParams(
            builder, "Status", status,
            context, "context",
            "okyc_verify_otp", "eventName",
            builder, "properties"
        )

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "okyc_verify_otp", builder)
        }
    }

    /**
     * Starts from AppUtils.newDefaultInstance, which is given the context and the raw
     * professionType with their names. It then sets Profession Type to the label, so "4" is sent
     * as "SelfEmployed".
     */
    fun trackApprovalPopUpClicked(context: Context, professionType: String) {
        val builder = AppUtils.newDefaultInstance(
            context, "context",
            professionType, "professionType"
        )
        builder.setAttribute(
            "Profession Type",
            getProfessionTypeLabel(professionType, context)
        )
        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "approval_pop_up_clicked", builder)
        }
    }

    /**
     * addSourceParams is given the key "Status" with the caller's status where other methods pass
     * "Source". The permission result goes under permission_given.
     */
    fun trackVkycAudioPermission(
        context: Context, status: String?, professionType: String?,
        okycDoneTogether: Boolean, permissionGiven: String?
    ) {
        val builder = CommonUtils.createEventBuilder(context, "context")
        CommonUtils.addSourceParams(
            professionType, context, builder,
            "Profession Type", "Status", status
        )

        // The Boolean is stored as text: true gives "Yes" and false gives "No".
        builder.setAttribute(
            "OKYC Done together",
            if (okycDoneTogether) "Yes" else "No"
        )
        CommonUtils.addEventParams(
            builder, "permission_given", permissionGiven, context,
            "context", "vkyc_audio_permission", "eventName",
            builder, "properties"
        )

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk).trackEvent(
                context, "vkyc_audio_permission",
                builder
            )
        }
    }

    /**
     * Same properties as trackVkycAudioPermission, sent as vkyc_record_permission.
     */
    fun trackVkycRecordPermission(
        context: Context,
        status: String?,
        professionType: String?,
        okycDoneTogether: Boolean,
        permissionGiven: String?
    ) {
        val builder = CommonUtils.createEventBuilder(context, "context")
        CommonUtils.addSourceParams(
            professionType, context, builder,
            "Profession Type", "Status", status
        )
        builder.setAttribute(
            "OKYC Done together",
            if (okycDoneTogether) "Yes" else "No"
        )
        CommonUtils.addEventParams(
            builder, "permission_given", permissionGiven,
            context, "context", "vkyc_record_permission", "eventName",
            builder, "properties"
        )
        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "vkyc_record_permission", builder)
        }
    }

    /**
     * Has no permission_given. Here OKYC Done together goes through addEventParams as its event
     * parameter instead of setAttribute, with the same Yes/No text.
     */
    fun trackVkycStartVideoVerification(
        context: Context,
        status: String?,
        professionType: String?,
        okycDoneTogether: Boolean
    ) {
        val builder = CommonUtils.createEventBuilder(context, "context")
        CommonUtils.addSourceParams(
            professionType, context, builder,
            "Profession Type", "Status", status
        )
        CommonUtils.addEventParams(
            builder, "OKYC Done together",
            if (okycDoneTogether) "Yes" else "No", context, "context",
            "vkyc_start_video_verification", "eventName",
            builder, "properties"
        )

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "vkyc_start_video_verification", builder)
        }
    }

    /**
     * Status and redirection_done are fixed to "Success" and "Yes", so every vkyc_redirection
     * event reports success; only the profession and the OKYC flag vary.
     */
    fun trackVkycRedirection(context: Context, professionType: String?, okycDoneTogether: Boolean) {
        val builder = CommonUtils.createEventBuilder(context, "context")
        CommonUtils.addSourceParams(
            professionType,
            context,
            builder,
            "Profession Type",
            "Status",
            "Success"
        )
        builder.setAttribute(
            "OKYC Done together",
            if (okycDoneTogether) "Yes" else "No"
        )
        CommonUtils.addEventParams(
            builder,
            "redirection_done",
            "Yes",
            context,
            "context",
            "vkyc_redirection",
            "eventName",
            builder,
            "properties"
        )
        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "vkyc_redirection", builder)
        }
    }

    /**
     * Same properties as the audio and record permission events, sent as vkyc_gallery_permission.
     */
    fun trackVkycGalleryPermission(
        context: Context,
        status: String?,
        professionType: String?,
        okycDoneTogether: Boolean,
        permissionGiven: String?
    ) {
        val builder = CommonUtils.createEventBuilder(context, "context")
        CommonUtils.addSourceParams(
            professionType, context, builder,
            "Profession Type", "Status", status
        )
        builder.setAttribute(
            "OKYC Done together",
            if (okycDoneTogether) "Yes" else "No"
        )
        CommonUtils.addEventParams(
            builder, "permission_given", permissionGiven,
            context, "context", "vkyc_gallery_permission", "eventName",
            builder, "properties"
        )

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "vkyc_gallery_permission", builder)
        }
    }

    /**
     * Maps a profession code case by case: "1" gives Student, "4" SelfEmployed and "0" No
     * profession selected. "2" depends on the cash-mode flag, so "2" with cash mode "1" gives
     * Salaried_Cash. Any other code, a null code, or "2" with a cash mode other than "0" or "1"
     * gives Invalid.
     */
    fun getProfessionTypeLabel(profession_id: String?, context: Context): String {
        // The session read happens before the code is checked, so it runs for every code and not
        // only for "2".
        val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
        return if (profession_id == "1") "Student"
        else if (profession_id == "2" && cashMode.equals("0")) "Salaried"
        else if (profession_id == "2" && cashMode.equals("1")) "Salaried_Cash"
        else if (profession_id == "4") "SelfEmployed"
        else if (profession_id == "0") "No profession selected"
        else "Invalid"
    }

    /**
     * Source is set directly, and then addSourceParams gets the Channel key and value next to the
     * profession.
     */
    fun trackReferralCodeShared(
        context: Context, source: String,
        channel: String, professionType: String?
    ) {
        val builder = CoreProperties()
        builder.setAttribute("Source", source)
        CommonUtils.addSourceParams(
            professionType, context, builder,
            "Profession Type", "Channel", channel
        )
        CommonUtils.checkArgs(
            context, "context", "referral_code_shared", "eventName",
            builder, "properties"
        )
        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "referral_code_shared", builder)
        }
    }

    /**
     * The properties come from app.analytics2.CommonUtils.createEventProperties, a different
     * CommonUtils from the imported analytics one. It is given source twice, once named "source"
     * and once under the "Source" key.
     */
    fun trackReferralInitiated(context: Context, source: String, professionType: String?) {
        val builder = app.analytics2.CommonUtils.createEventProperties(
            context, "context",
            source, "source", "Source", source
        )
        builder.setAttribute(
            "Profession Type",
            getProfessionTypeLabel(professionType, context)
        )

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "referral_initiated", builder)
        }
    }


    /**
     * Same properties as trackReferralInitiated, sent as referral_page_visited.
     */
    fun trackReferralPageVisited(context: Context, source: String, professionType: String?) {
        val builder = app.analytics2.CommonUtils.createEventProperties(
            context, "context", source,
            "source", "Source", source
        )
        builder.setAttribute(
            "Profession Type",
            getProfessionTypeLabel(professionType, context)
        )
        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context, "referral_page_visited", builder)
        }
    }

    /**
     * Writes a user attribute straight through MoEAnalyticsHelper rather than an event. Unlike the
     * event methods, professionType is stored as given, with no label mapping.
     */
    fun setProfessionType(context: Context, professionType: String) {
        MoEAnalyticsHelper.setUserAttribute(
            context,
            "Profession Type",
            professionType
        )
    }

    /**
     * Only 1 counts as approved; 0, 2 or any other value gives "Not Approved".
     */
    fun setApprovalStatus(context: Context, approvalStatus: Int) {
        MoEAnalyticsHelper.setUserAttribute(
            context,
            "Approval Status",
            if (approvalStatus == 1) "Approved" else "Not Approved"
        )
    }

    @JvmStatic
    fun updatePermissionStatus(
        context: Context,
        permission: String
    ) {
        // Only the five listed permissions set an attribute, and any other permission string does
        // nothing. The grant state is read from PermissionHelper at call time, so the stored Yes
        // or No reflects the state at the moment of this call.
        when (permission) {
            Manifest.permission.READ_SMS -> {
                if (PermissionHelper.hasPermission(context, permission)) {
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "SMS permission",
                        "Yes"
                    )
                } else {
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "SMS permission",
                        "No"
                    )
                }
            }
            // Only the coarse location permission is matched; a fine location permission string
            // falls through every branch.
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                if (PermissionHelper.hasPermission(context, permission)) {
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Location permission",
                        "Yes"
                    )
                } else {
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Location permission",
                        "No"
                    )
                }
            }
            Manifest.permission.READ_PHONE_STATE -> {
                if (PermissionHelper.hasPermission(context, permission)) {
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Phone permission",
                        "Yes"
                    )
                } else {
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Phone permission",
                        "No"
                    )
                }
            }
            Manifest.permission.CAMERA -> {
                if (PermissionHelper.hasPermission(context, permission)) {
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Camera permission",
                        "Yes"
                    )
                } else {
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Camera permission",
                        "No"
                    )
                }
            }
            Manifest.permission.RECORD_AUDIO -> {
                if (PermissionHelper.hasPermission(context, permission)) {
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Voice record permission",
                        "Yes"
                    )
                } else {
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Voice record permission",
                        "No"
                    )
                }
            }
        }
    }

    /**
     * Matches the letter exactly and is case-sensitive: "Y" gives Approved, "N" gives User is not
     * approved yet and "P" gives Started. Anything else, including lowercase "y", gives Not
     * started.
     */
    fun setCreditCheckNotApprovedStatus(context: Context, creditCheckNotApprovedStatus: String) {

        creditCheckNotApprovedStatus.let {
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "CreditCheck Status",
                when (it) {
                    "Y" -> {
                        "Approved"
                    }

                    "N" -> {
                        "User is not approved yet"
                    }

                    "P" -> {
                        "Started"
                    }

                    else -> {
                        "Not started"
                    }
                }
            )
        }
    }

    /**
     * Writes the same CreditCheck Status key as setCreditCheckNotApprovedStatus. Here "C" gives
     * Completed, while "N" falls through to Not started.
     */
    fun setCreditCheckCompletedStatus(context: Context, creditCheckCompletedStatus: String) {
        creditCheckCompletedStatus.let {
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "CreditCheck Status",
                when (it) {
                    "Y" -> {
                        "Approved"
                    }

                    "C" -> {
                        "Completed"
                    }

                    "P" -> {
                        "Started"
                    }

                    else -> {
                        "Not started"
                    }
                }
            )
        }
    }
}
