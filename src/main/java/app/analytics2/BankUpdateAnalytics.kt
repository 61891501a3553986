/*
 * Builds analytics events for the bank update flow and hands them to the analytics controller.
 * Each public track method fills a fresh CoreProperties with its own fields, plus Source
 * "Bank_Update" and a profession label from getProfessionType. It then passes the properties to
 * addEventParams, which stamps Profile_Status and forwards them to trackEvent. trackEvent drops
 * the event silently when AnalyticsHolder has no SDK instance, so nothing is kept for later.
 */
package app.analytics2

import android.content.Context
import core.compliance.AnalyticsTracker
import app.landing.CoreProperties
import core.compliance.AnalyticsHolder
import session.SessionPrefs

/**
 * Tracks bank update related analytics events.
 *
 * Events:
 * - Bank_Upload
 * - Company_Check
 * - Company_Info
 * - Employment_Proof
 */
object BankUpdateAnalytics {

    /**
     * Maps the stored profession id and cash-mode flag to a label. For example, id "2" with cash
     * mode "1" gives "Salaried_Cash". Id "2" with any other cash-mode value, or any id besides "1"
     * and "2", falls through to "Invalid".
     */
    fun getProfessionType(context: Context): String {
        val sessionPrefs = SessionPrefs.getInstance(context)
        val professionTypeId = sessionPrefs.loginData.fkProfessionTypeId
        val isCashMode = sessionPrefs.loginData.isCashMode

        return when {
            professionTypeId == "1" -> "Student"
            professionTypeId == "2" && isCashMode == "0" -> "Salaried"
            professionTypeId == "2" && isCashMode == "1" -> "Salaried_Cash"
            else -> "Invalid"
        }
    }

    fun yesNo(value: Boolean): String = if (value) "Yes" else "No"

    /**
     * Every event from this object passes through here, so Profile_Status is "Pending" whatever
     * the caller passed in.
     */
    private fun addEventParams(context: Context, eventName: String, properties: CoreProperties) {
        properties.setAttribute("Profile_Status", "Pending")
        trackEvent(context, eventName, properties)
    }

    // Sends the event through the default SDK instance, if one is set.
    private fun trackEvent(context: Context, eventName: String, properties: CoreProperties) {
        val sdkInstance = AnalyticsHolder.sdkInstance ?: return
        AnalyticsTracker.getController(sdkInstance).trackEvent(context, eventName, properties)
    }

    /**
     * Counts are sent as Int attributes, while Same_Company goes as the string "Yes" or "No" from
     * yesNo.
     */
    fun trackBankUpload(
        context: Context,
        sameCompany: Boolean,
        status: String,
        documentsCount: Int,
        requestedMonths: Int
    ) {
        val properties = CoreProperties()
        val professionType = getProfessionType(context)
        properties.setAttribute("Same_Company", yesNo(sameCompany))
        properties.setAttribute("Status", status)
        properties.setAttribute("Documents_Count", documentsCount)
        properties.setAttribute("Requested_Months", requestedMonths)
        properties.setAttribute("Source", "Bank_Update")
        properties.setAttribute("Profession Type", professionType)
        addEventParams(context, "Bank_Upload", properties)
    }

    fun trackCompanyCheck(context: Context, sameCompany: Boolean, status: String) {
        val properties = CoreProperties()
        val professionType = getProfessionType(context)
        properties.setAttribute("Same_Company", yesNo(sameCompany))
        properties.setAttribute("Status", status)
        properties.setAttribute("Source", "Bank_Update")
        properties.setAttribute("Profession Type", professionType)
        addEventParams(context, "Company_Check", properties)
    }

    fun trackCompanyInfo(context: Context, sameCompany: Boolean, status: String) {
        val properties = CoreProperties()
        val professionType = getProfessionType(context)
        properties.setAttribute("Same_Company", yesNo(sameCompany))
        properties.setAttribute("Status", status)
        properties.setAttribute("Source", "Bank_Update")
        properties.setAttribute("Profession Type", professionType)
        addEventParams(context, "Company_Info", properties)
    }

    /**
     * Sends under the event name "Employment_Proof" and carries the proof type instead of the
     * same-company flag.
     */
    fun trackAlveLin(context: Context, proofType: String, status: String) {
        val properties = CoreProperties()
        val professionType = getProfessionType(context)
        properties.setAttribute("Proof_Type", proofType)
        properties.setAttribute("Status", status)
        properties.setAttribute("Source", "Bank_Update")
        properties.setAttribute("Profession Type", professionType)
        addEventParams(context, "Employment_Proof", properties)
    }
}
