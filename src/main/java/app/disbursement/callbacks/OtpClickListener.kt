/*
 * Handles clicks on the OTP disbursal screen. One mode hides the keyboard helper, and the other
 * records a Report Issue Initiated event and opens ReportIssueDialog for the current loan.
 */
package app.disbursement.callbacks

import android.content.Context
import android.view.View
import app.analytics2.getProfessionType
import app.landing.CoreProperties
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

/**
 * Click handler for OtpDisbursalActivity.
 * Mode 0 stops the keyboard helper, any other mode opens the report issue dialog.
 */
class OtpClickListener(
    private val activity: OtpDisbursalActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.keyboardHelper?.hide()
            }
            else -> {
                // Report issue click
                val context: Context = activity.disbursementViewModel.app.applicationContext
                val properties = CoreProperties()
                properties.setAttribute("Profession Type", getProfessionType(context))
                properties.setAttribute("Source", "Disbursal OTP")
                // The event is sent only when an analytics SDK instance exists, but the dialog
                // opens either way.
                AnalyticsHolder.sdkInstance?.let {
                    AnalyticsTracker.getController(it).trackEvent(
                        context, "Report Issue Initiated", properties
                    )
                }
                val dialog = ReportIssueDialog()
                val fm = activity.supportFragmentManager
                val ft = fm.beginTransaction()
                // The dialog is added with an empty tag and no container, as a headless fragment.
                ft.add(dialog, "")
                // The loan id is set after the add but before commit, so it is already in place
                // when the transaction runs.
                dialog.text = activity.loanId
                ft.commit()
            }
        }
    }
}
