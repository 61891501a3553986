/*
 * An AlertDialog with a transparent window and an inflated progress layout, which the user cannot
 * cancel. If any setup step throws, the error is printed and recorded in Firebase Analytics along
 * with the user's id, full name and mobile number from SessionPrefs. The constructor does not
 * rethrow, so the dialog may then lack its layout.
 */
package progress

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.R
import session.SessionPrefs

class TransparentProgressDialog(context: Context) : AlertDialog(context, 0) {
    init {
        try {
            if (window != null) window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            // Back presses and outside touches no longer close it, so only dismiss hides it.
            setCancelable(false)
            val view: View = LayoutInflater.from(getContext()).inflate(R.layout.layout_progress_dialog, null)
            // attach the custom layout to the dialog's controller
            setView(view)
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(context).apply {
                this.setUserId(SessionPrefs.getInstance(context).getUserId())
                setUserProperty("full_name", SessionPrefs.getInstance(context).getFullName())
                setUserProperty("mobile_number", SessionPrefs.getInstance(context).getReg_mob_no())
                e.printStackTrace()
                setUserProperty("error_log", "ProgressDialog {$e}")
            }
        }
    }
}
