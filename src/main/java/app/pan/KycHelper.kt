/*
 * Wraps an analytics tracker with one method per KYC or PAN event. Each method turns booleans into
 * "Yes"/"No" (or "Success"/"Failure") strings and picks the provider for the event. PAN flow
 * events go to MOENGAGE. Profile-fill events go to OLD_PROVIDERS and also set a user property with
 * the same key, so the latest fill value stays on the user. The class holds no state beyond the
 * tracker.
 */
package app.pan

import analytics2.AnalyticsTracker

class KycHelper(
    private val analyticsRepository: AnalyticsTracker,
    ) {

    /**
     * attemptedToEnterPan is sent as "Yes" or "No" under attempted_entering_pan; both fallback
     * events below use the same key and encoding.
     */
    fun trackDontHavePanInitiation(attemptedToEnterPan: Boolean) {
        analyticsRepository.trackEvent(
            "dont_have_pan_initiation",
            hashMapOf<String, Any>(
                "attempted_entering_pan" to if (attemptedToEnterPan) "Yes" else "No"
            ),
            AnalyticsTracker.Provider.MOENGAGE
        )
    }

    fun trackEnterPanFallback(attemptedToEnterPan: Boolean) {
        analyticsRepository.trackEvent(
            "enter_pan_fallback",
            hashMapOf<String, Any>(
                "attempted_entering_pan" to if (attemptedToEnterPan) "Yes" else "No"
            ),
            AnalyticsTracker.Provider.MOENGAGE
        )
    }

    fun trackGeneratePanFallback(attemptedToEnterPan: Boolean) {
        analyticsRepository.trackEvent(
            "generate_pan_fallback",
            hashMapOf<String, Any>(
                "attempted_entering_pan" to if (attemptedToEnterPan) "Yes" else "No"
            ),
            AnalyticsTracker.Provider.MOENGAGE
        )
    }

    /** A plain event without parameters, sent to the MOENGAGE provider. */
    fun trackEvent(eventName: String) {
        analyticsRepository.trackEvent(eventName, null, AnalyticsTracker.Provider.MOENGAGE)
    }

    /** The PAN section was opened; panEditable tells whether the PAN field still takes input. */
    fun trackPanSectionOpen(panEditable: Boolean) {
        analyticsRepository.trackEvent(
            "pan_section_open",
            hashMapOf<String, Any>("pan_editable" to if (panEditable) "Yes" else "No"),
            AnalyticsTracker.Provider.MOENGAGE
        )
    }

    fun trackPanEntered(hasEnteredPanAfterFallback: Boolean) {
        val params = hashMapOf<String, Any>("pan_entered" to "Yes")
        // pan_entered is always "Yes"; only the fallback flag varies, so false gives
        // pan_entered_after_fallback = "No".
        params["pan_entered_after_fallback"] = if (!hasEnteredPanAfterFallback) "No" else "Yes"
        analyticsRepository.trackEvent("pan_enter", params, AnalyticsTracker.Provider.MOENGAGE)
    }

    fun trackPanSubmission(success: Boolean,hasEnteredPanAfterFallback: Boolean) {
        // For example, success = false with hasEnteredPanAfterFallback = true sends Status =
        // "Failure" and pan_entered_after_fallback = "Yes".
        analyticsRepository.trackEvent("pan_submission_new", hashMapOf<String, Any>("Status" to if (success) "Success" else "Failure", "pan_entered_after_fallback" to if (hasEnteredPanAfterFallback) "Yes" else "No"), AnalyticsTracker.Provider.MOENGAGE)
    }

    fun trackPanDetailsUpdated(profession: String,) {
        // The PAN fill is fixed at 100, so every call reports the PAN step as fully filled, both
        // in the event and in the PAN_Fill property.
        val pfill = 100
        analyticsRepository.trackEvent("Pan_Details_Updated", hashMapOf<String, Any>(
            "Profession_Type" to profession,
            "PAN_Fill" to pfill,
        ), AnalyticsTracker.Provider.OLD_PROVIDERS)
        analyticsRepository.setUserProperty("PAN_Fill", pfill, AnalyticsTracker.Provider.OLD_PROVIDERS)
    }

    fun trackPersonalInfoFill(profession: String,pInfoFill: Int) {
        analyticsRepository.trackEvent("Personal_Info_Updated", hashMapOf<String, Any>(
            "Profession_Type" to profession,
            "Personal_Info_Fill" to pInfoFill
        ), AnalyticsTracker.Provider.OLD_PROVIDERS)
        // The property is written after the event on the same providers, so it holds the last
        // value passed; a call with 66 leaves it at 66.
        analyticsRepository.setUserProperty("Personal_Info_Fill", pInfoFill, AnalyticsTracker.Provider.OLD_PROVIDERS)
    }

    /** The salaried basic-info steps' names for trackPersonalInfoFill (33, 66, 100). */
    fun trackEvent(profession: String, pInfoFill: Int) = trackPersonalInfoFill(profession, pInfoFill)
    /**
     * Like trackEvent(String, Int) above, these pass their arguments unchanged to
     * trackPersonalInfoFill.
     */
    fun trackOnboardingStep(profession: String, pInfoFill: Int) = trackPersonalInfoFill(profession, pInfoFill)
    fun reportStep(profession: String, pInfoFill: Int) = trackPersonalInfoFill(profession, pInfoFill)

    fun trackStudentInfoFill(profession: String,studentInfoFill: Int) {
        analyticsRepository.trackEvent("Student_Info_Updated", hashMapOf<String, Any>(
            "Profession_Type" to profession,
            "Student_Info_Fill" to studentInfoFill
        ), AnalyticsTracker.Provider.OLD_PROVIDERS)
        // Student fill is reported the same way as personal info, under its own event name and
        // property key.
        analyticsRepository.setUserProperty("Student_Info_Fill", studentInfoFill, AnalyticsTracker.Provider.OLD_PROVIDERS)
    }

}
