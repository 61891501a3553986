/*
 * Runs a deferred task picked by an integer kind. Kind 6 sets the same-college flag on the passed
 * session and, if the activity is still alive, shows a "still studying" dialog built from the
 * session's degree and study names. That dialog gets yes, no and close listeners, and the parent
 * dialog is then dismissed.
 */
package app.camera.compat

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog2.DismissClickListener
import app.dialog2.Presenter
import com.nordavex.app.R
import com.nordavex.app.database.StudentCreditRealm
import app.dialog2.PopupClickListener
import session.SessionPrefs

/**
 * Runs one of several deferred tasks; [kind] selects which one and how the four arguments are read.
 */
class DispatchRunnable(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Runnable {
    /**
     * Kind 6 (DelayedStyleClickListener) is the app's task; any other kind does nothing. A
     * mismatched argument throws ClassCastException before any work starts.
     */
    override fun run() {
        when (kind) {
            6 -> {
                val t = first as Presenter
                val tb_UserDetail = second as SessionPrefs
                // The activity may be null; the flag is still set and the parent dialog is still
                // dismissed, but no new dialog appears.
                val activity = third as Activity?
                val parentDialog = fourth as Dialog
                tb_UserDetail.setsame_college("Y")
                // The dialog text and both answer listeners use this instance, not the second
                // argument.
                val instance = SessionPrefs.getInstance(activity)
                // Showing a dialog on a destroyed activity fails, so this check guards all of the
                // dialog work.
                if (activity != null && !activity.isDestroyed) {
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(1)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCancelable(true)
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // shows.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialog.setContentView(R.layout.still_studying)
                    val closeButton: View = dialog.findViewById(R.id.close_button) as ImageView
                    val yesView = dialog.findViewById(R.id.tv_selectYes) as TextView
                    val noView = dialog.findViewById(R.id.tv_selectNo) as TextView
                    val collegeView = dialog.findViewById(R.id.tv_clg) as TextView
                    val sameCollegeView = dialog.findViewById(R.id.tv_sameclg) as TextView
                    (dialog.findViewById(R.id.tv_PasswordRules) as TextView).text = "Are you still pursuing "
                    collegeView.text = instance.getdegree_name() + ",\n" + instance.getstudy_name()
                    sameCollegeView.text = "the " + instance.getdegree_name() + ",\n" + instance.getstudy_name() +
                        " course?"
                    StudentCreditRealm()
                    val realm = io.realm.Realm.getDefaultInstance()
                    realm.where(StudentCreditRealm::class.java).findAll()
                    val results = realm.where(StudentCreditRealm::class.java).findAll()
                    if (results.size > 0) {
                        (results[0] as StudentCreditRealm).id
                    }
                    // Closing the Realm invalidates the query results, so they must not be read
                    // after this line.
                    realm.close()
                    // Both listeners get the same views, session and dialog; only the trailing
                    // code differs, 1 for yes and 0 for no.
                    yesView.setOnClickListener(PopupClickListener(yesView, activity, noView, instance, dialog, 1))
                    noView.setOnClickListener(PopupClickListener(yesView, activity, noView, instance, dialog, 0))
                    closeButton.setOnClickListener(DismissClickListener(dialog, 0))
                    dialog.show()
                }
                // Runs on every kind-6 pass, even when no new dialog was shown.
                parentDialog.dismiss()
            }
        }

    }
}
