/*
 * Sends self_emp_profile_change_submit with the new profession label and the screen title as
 * Source. It then forwards the event through sendSelfEmpEvent, which checks the arguments and
 * sends only when an SDK instance exists.
 */
package app.analytics2

import analytics.CommonUtils
import android.content.Context
import app.landing.CoreProperties
import app.util.AppUtils
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import session.SessionPrefs

object SelfEmployedEventTracker {

    fun trackSelfEmpProfileChange(context: Context, title: String, profession_id: String?) {
        val builder: CoreProperties =
            AppUtils.newDefaultInstance(context, "context", title, "title")
        val isCashMode =
            SessionPrefs.getInstance(context).loginData.isCashMode
        // Same mapping as OnboardingEventTracker.getProfessionTypeLabel, except that "0" gives
        // "Invalid" here.
        builder.setAttribute(
            "Profession Changes",
            if (profession_id == "1") "Student"
            else if (profession_id == "2" && isCashMode.equals("0")) "Salaried"
            else if (profession_id == "2" && isCashMode.equals(
                    "1"
                )
            ) "Salaried_Cash"
            else if (profession_id == "4") "SelfEmployed"
            else "Invalid"
        )
        builder.setAttribute("Source", title)
        sendSelfEmpEvent(
            context, "self_emp_profile_change_submit",
            builder
        )
    }

    /**
     * When an SDK instance exists, a null context, eventName or builder throws
     * NullPointerException at the !! operators.
     */
    fun sendSelfEmpEvent(context: Context?, eventName: String?, builder: CoreProperties?) {
        CommonUtils.checkArgs(context, "context", eventName, "eventName", builder, "properties")

        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context!!, eventName!!, builder!!)
        }
    }
}
