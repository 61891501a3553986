/*
 * Handles three profile menu actions by the action code passed in. 0 shows a logout confirmation
 * dialog, 1 opens the password change flow, and any other value starts LandingActivity and closes
 * this activity's task stack. The dialog only wires up its buttons; what OK then does is left to
 * the CallbackDispatcher built with code 9.
 */
package app.userprofile.callbacks

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.nordavex.app.R
import app.callbacks.CallbackDispatcher
import app.dialog2.DialogActionClickListener
import app.dialog2.DismissDialogAndFinishClickListener
import dialogs.DialogLayoutHelper
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.userprofile.ui.UpdatePasswordActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity

/**
 * Listener that handles the logout, change password and get cash actions
 * on the user profile page.
 */
class UserProfileMenuListener(
    private val activity: UserProfileActivity, private val action: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                // Ask for confirmation before logging out
                val yesNoListener = CallbackDispatcher(activity, 9)
                // A new dialog is built on each tap; it has no title bar and closes when the user
                // touches outside it.
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCanceledOnTouchOutside(true)
                (DialogLayoutHelper.applyLayout(
                    0, dialog.window, dialog, R.layout.custom_yes_no, com.nordavex.app.R.id.text
                ) as TextView).text = "Do you want to logout?"
                val lowerLayout = dialog.findViewById<LinearLayout>(R.id.lower)
                val okButton = dialog.findViewById<TextView>(R.id.report)
                okButton.text = "OK"
                // The button labels are set here in code, so they replace whatever text the layout
                // holds.
                dialog.findViewById<TextView>(R.id.cancel).text = "CANCEL"
                // OK hands action 2 to the CallbackDispatcher built with 9. Tapping the lower
                // layout dismisses the dialog through DismissDialogAndFinishClickListener.
                okButton.setOnClickListener(DialogActionClickListener(dialog, yesNoListener, 2))
                lowerLayout.setOnClickListener(DismissDialogAndFinishClickListener(dialog, false, activity, 1))
                dialog.setTitle("Lendora")
                dialog.show()
            }

            1 -> {
                val intent = Intent(activity, UpdatePasswordActivity::class.java)
                // Request code 12 identifies the password change result; the same
                // launchChangeMobile helper serves the email change with 11.
                activity.launchChangeMobile(
                    activity.mobileNumber,
                    activity.emailId, intent,
                    12
                )
            }

            else -> {
                // Redirect to get started
                activity.verificationTarget = "getcash"
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so going back from LandingActivity does not return to the profile.
                activity.startActivity(Intent(activity, LandingActivity::class.java))
                activity.finishAffinity()
            }
        }
    }

}
