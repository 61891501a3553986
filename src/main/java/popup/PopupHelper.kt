package popup

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Shows the informational popup that the call-me screens open outside working hours: a title, a
 * message and one button that closes it.
 */
object PopupHelper {

    @JvmStatic
    fun showPopup(activity: Activity, header: String?, message: String?, buttonText: String?) {
        AlertDialog.Builder(activity)
            .setTitle(header)
            .setMessage(message)
            .setPositiveButton(buttonText) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
