/*
 * Shows a date-of-birth popup over the student KYC dashboard, first starting two TordaZa timers.
 * The popup's input and error views are handed to the dashboard through its fields, and the input
 * is prefilled with any stored date. Three click listeners share the dashboard, and each is given
 * an integer code along with its views. The dialog is shown only after all views and listeners are
 * wired.
 */
package app.student.listeners

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import aadhar.dialog.DispatchingClickListener
import app.dialog.DialogActionListener
import app.dialog2.MultiActionClickListener
import com.nordavex.app.R
import com.nordavex.app.student.activity.StudentKycDashboard
import com.tordaza.TordaZa

class DobPopupCallback(private val dashboard: StudentKycDashboard) : DialogActionListener {
    override fun showDobPopup() {
        Log.v("TordaZaEventHelper", "startTimer:  Student_Profile_Completion_Mandatory_Timer")
        // Both timers restart each time the popup is shown, before the dialog is built.
        TordaZa.startTimer("Student_Profile_Completion_Mandatory_Timer")
        Log.v("TordaZaEventHelper", "startTimer:  Student_Profile_Completion_Full_Timer")
        TordaZa.startTimer("Student_Profile_Completion_Full_Timer")
        val dialog = Dialog(dashboard)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With both flags off, the user cannot close the popup by tapping outside it or pressing
        // back.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // Transparent window background, then the popup layout and its root container
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(R.layout.welcome_dobpopup)
        val lytDobPopUp: LinearLayout = dialog.findViewById<LinearLayout>(R.id.ll_dob)

        val pinBtn = dialog.findViewById<TextView>(R.id.tv_next)
        // These lookups must follow setContentView, because the dialog has no views to find until
        // its layout is set.
        dashboard.dobEditText = dialog.findViewById<EditText>(R.id.etinput_pass)
        dashboard.headerText = dialog.findViewById<TextView>(R.id.tv_error)

        // Prefilling happens only for a non-null, non-empty stored date, so a first visit leaves
        // the field blank.
        if (dashboard.dateOfBirth != null && !TextUtils.isEmpty(dashboard.dateOfBirth)) {
            dashboard.dobEditText.setText(dashboard.dateOfBirth)
        }

        dashboard.dobEditText.setOnClickListener(DashboardClickListener(dashboard, 2))
        lytDobPopUp.setOnClickListener(DispatchingClickListener(dashboard, lytDobPopUp, 25))
        pinBtn.setOnClickListener(MultiActionClickListener(dashboard, dialog, lytDobPopUp, 5))
        dialog.show()
    }
}
